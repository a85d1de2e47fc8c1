// Stand-in for the OSP library's InteractiveText: not the real OSP code.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/** A text centred at (x, y). */
public class InteractiveText implements DrawingPanel2D.Drawable {
  public double x, y;
  public String text = "";
  public Color color = Color.BLACK;
  public Font font = new Font(Font.DIALOG, Font.PLAIN, 12);

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    g.setFont(font);
    g.drawString(text, (float) (panel.xToPix(x) - g.getFontMetrics().stringWidth(text) / 2.0), (float) (panel.yToPix(y) + g.getFontMetrics().getAscent() / 2.0));
  }
}
