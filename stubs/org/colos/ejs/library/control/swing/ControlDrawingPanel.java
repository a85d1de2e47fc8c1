// Stand-in for the EJS library's ControlDrawingPanel: not the real EJS code.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/** A panel that draws its children in world coordinates. */
public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  public Object getObject() { return panel; }

  /** gutters and showCoordinates keep the panel's own: no margins, no coordinates shown. */
  protected void set(String property, Object value) {
    switch (property) {
      case "minimumX": panel.minimumX = number(value); break;
      case "maximumX": panel.maximumX = number(value); break;
      case "minimumY": panel.minimumY = number(value); break;
      case "maximumY": panel.maximumY = number(value); break;
      case "autoscaleX": panel.autoscaleX = bool(value); break;
      case "autoscaleY": panel.autoscaleY = bool(value); break;
      case "size": panel.setPreferredSize(dimension(value)); break;
      case "background": panel.setBackground(color(value)); break;
      case "foreground": panel.setForeground(color(value)); break;
      default:
    }
  }
}
