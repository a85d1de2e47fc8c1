// Stand-in for the EJS library's ControlText: not the real EJS code.
package org.colos.ejs.library.control.displayejs;

import java.awt.Font;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveText;

/** A text in a drawing panel. It is never dragged, so enabled changes nothing. */
public class ControlText extends ControlElement {
  private final InteractiveText text = new InteractiveText();

  public Object getObject() { return text; }

  protected void set(String property, Object value) {
    switch (property) {
      case "x": text.x = number(value); break;
      case "y": text.y = number(value); break;
      case "text": text.text = value.toString(); break;
      case "color": text.color = color(value); break;
      case "font": // name,STYLE,size
        String[] font = value.toString().split(",");
        try {
          text.font = new Font(font[0], Font.class.getField(font[1]).getInt(null), Integer.parseInt(font[2]));
        } catch (ReflectiveOperationException exception) {
          throw new IllegalArgumentException("Unknown font style: " + value, exception);
        }
        break;
      default:
    }
  }
}
