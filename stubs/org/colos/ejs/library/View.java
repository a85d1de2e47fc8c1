// Stand-in for the EJS library's View: not the real EJS code.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

/** What the simulation asks of a view: its elements, and moving values between it and the model. */
public interface View {
  ControlElement getElement(String name);

  /** Reads every variable of the view into the model. */
  void read();

  /** Reads one variable of the view into the model. */
  void read(String name);

  /** Sets the view's variables from the model. */
  void propagateValues();

  void reset();

  void update();
}
