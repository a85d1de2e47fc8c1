// Stand-in for the EJS library's ControlArrowSet: not the real EJS code.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.ElementSet;

/** A set of arrows in a drawing panel; ControlArrow and ControlParticleSet are built on it. */
public class ControlArrowSet extends ControlElement {
  protected final ElementSet set;

  public ControlArrowSet() { this(new ElementSet()); }

  protected ControlArrowSet(ElementSet set) {
    this.set = set;
    set.listener = this::moved;
  }

  public Object getObject() { return set; }

  /** style: every arrow of this view is a SEGMENT, the only style drawn. */
  protected void set(String property, Object value) {
    switch (property) {
      case "elementnumber": set.n = (int) number(value); break;
      case "x": set.x = numbers(value); break;
      case "y": set.y = numbers(value); break;
      case "sizex": set.sizex = numbers(value); break;
      case "sizey": set.sizey = numbers(value); break;
      case "color": set.color = color(value); break;
      case "enabled": set.enabled = bool(value); break;
      default:
    }
  }

  /** The user moved an element: x and y go back to their variables, then the action runs. */
  private void moved() {
    control.variableChanged(this, "x", set.x);
    control.variableChanged(this, "y", set.y);
    if (action != null) control.invoke(action);
  }
}
