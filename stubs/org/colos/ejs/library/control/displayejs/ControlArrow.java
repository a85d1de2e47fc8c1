// Stand-in for the EJS library's ControlArrow: not the real EJS code.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

/** One arrow: a set of one. */
public class ControlArrow extends ControlArrowSet {
  public ControlArrow() { super(new InteractiveArrow()); }
}
