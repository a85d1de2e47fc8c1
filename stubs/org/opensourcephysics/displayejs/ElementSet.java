// Stand-in for the OSP library's ElementSet: not the real OSP code.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/**
 * n elements at (x, y) of size (sizex, sizey): segments from (x, y) to (x + sizex, y + sizey), or
 * particles, ellipses centred at (x, y). An array of one value serves every element.
 */
public class ElementSet implements DrawingPanel2D.Drawable {
  public int n = 1;
  public double[] x = { 0 }, y = { 0 }, sizex = { 0 }, sizey = { 0 };
  public Color color = Color.BLACK;
  public boolean enabled = true, particles;
  public Runnable listener; // told when the user has moved an element

  private static int at(double[] values, int i) { return values.length == 1 ? 0 : i; }

  /** The element's corners in world coordinates: x0, y0, x1, y1. */
  private double[] corners(int i) {
    double offset = particles ? 0.5 : 0, sx = sizex[at(sizex, i)], sy = sizey[at(sizey, i)];
    double x0 = x[at(x, i)] - offset * sx, y0 = y[at(y, i)] - offset * sy;
    return new double[] { x0, y0, x0 + sx, y0 + sy };
  }

  private Shape shape(DrawingPanel2D panel, int i) {
    double[] c = corners(i);
    double x0 = panel.xToPix(c[0]), y0 = panel.yToPix(c[1]), x1 = panel.xToPix(c[2]), y1 = panel.yToPix(c[3]);
    if (!particles) return new Line2D.Double(x0, y0, x1, y1);
    return new Ellipse2D.Double(Math.min(x0, x1), Math.min(y0, y1), Math.abs(x1 - x0), Math.abs(y1 - y0));
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    for (int i = 0; i < n; i++) {
      if (particles) g.fill(shape(panel, i));
      else g.draw(shape(panel, i));
    }
  }

  public void extent(double[] box) {
    for (int i = 0; i < n; i++) {
      double[] c = corners(i);
      box[0] = Math.min(box[0], Math.min(c[0], c[2]));
      box[1] = Math.max(box[1], Math.max(c[0], c[2]));
      box[2] = Math.min(box[2], Math.min(c[1], c[3]));
      box[3] = Math.max(box[3], Math.max(c[1], c[3]));
    }
  }

  /** The element under the pixel, or -1: none where the set is not enabled. */
  public int hit(DrawingPanel2D panel, int px, int py) {
    for (int i = n - 1; enabled && i >= 0; i--) if (shape(panel, i).intersects(px - 3, py - 3, 6, 6)) return i;
    return -1;
  }

  /** Moves the element to (newX, newY) in world coordinates and tells the listener. */
  public void move(int i, double newX, double newY) {
    x[at(x, i)] = newX;
    y[at(y, i)] = newY;
    if (listener != null) listener.run();
  }
}
