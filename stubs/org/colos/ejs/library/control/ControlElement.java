// Stand-in for the EJS library's ControlElement: not the real EJS code.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.util.HashMap;
import java.util.Map;

import javax.swing.RootPaneContainer;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/** An element of a view. Each property is a constant, or the name of a variable that links it. */
public abstract class ControlElement {
  protected EjsControl control;
  protected String action; // the _ejs_SecondAction_, run after the user changes the element
  private String position; // where the element goes in its parent's border layout
  final Map<String, String> links = new HashMap<>(); // property -> variable

  public ControlElement setProperty(String property, String value) {
    if ("_ejs_SecondAction_".equals(property)) action = value;
    else if ("position".equals(property)) position = value;
    else if ("parent".equals(property)) {
      Object parent = control.getElement(value).getObject();
      if (parent instanceof DrawingPanel2D) ((DrawingPanel2D) parent).addDrawable((DrawingPanel2D.Drawable) getObject());
      else ((RootPaneContainer) parent).getContentPane().add((Component) getObject(), position.substring(0, 1).toUpperCase() + position.substring(1));
    }
    else if (control.variables.containsKey(value)) {
      links.put(property, value);
      set(property, control.getValue(value).getObject());
    }
    else {
      links.remove(property);
      set(property, value);
    }
    return this;
  }

  /** What the element shows. */
  public abstract Object getObject();

  /** Gives the property a value: a constant's text, or a variable's value. */
  protected abstract void set(String property, Object value);

  /** Pushes the linked variables into their properties and redraws. */
  void update() {
    for (Map.Entry<String, String> link : links.entrySet()) set(link.getKey(), control.getValue(link.getValue()).getObject());
    if (getObject() instanceof Component) ((Component) getObject()).repaint();
  }

  protected static double number(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  /** An array's copy, or a constant as an array of one that serves every element. */
  protected static double[] numbers(Object value) {
    return value instanceof double[] ? ((double[]) value).clone() : new double[] { number(value) };
  }

  protected static boolean bool(Object value) { return Boolean.parseBoolean(value.toString()); }

  protected static Dimension dimension(Object value) {
    String[] size = value.toString().split(",");
    return new Dimension(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
  }

  /** A color by name (red) or by its red, green and blue (192,0,0). */
  protected static Color color(Object value) {
    String[] rgb = value.toString().split(",");
    if (rgb.length == 3) return new Color(Integer.parseInt(rgb[0].trim()), Integer.parseInt(rgb[1].trim()), Integer.parseInt(rgb[2].trim()));
    try {
      return (Color) Color.class.getField(rgb[0].trim()).get(null);
    } catch (ReflectiveOperationException exception) {
      throw new IllegalArgumentException("Unknown color: " + value, exception);
    }
  }
}
