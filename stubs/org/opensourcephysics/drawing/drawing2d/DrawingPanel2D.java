// Stand-in for the OSP library's DrawingPanel2D: not the real OSP code.
package org.opensourcephysics.drawing.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.ElementSet;

/**
 * A panel that draws in world coordinates, within its bounds or, where it autoscales, around what
 * it draws. The mouse drags the elements of its enabled element sets.
 */
public class DrawingPanel2D extends JPanel {
  /** What the panel draws. */
  public interface Drawable {
    void draw(DrawingPanel2D panel, Graphics2D g);

    /** Widens the box, {xmin, xmax, ymin, ymax}, to hold what is drawn. */
    default void extent(double[] box) { }
  }

  public double minimumX, maximumX, minimumY, maximumY;
  public boolean autoscaleX, autoscaleY;
  private final List<Drawable> drawables = new CopyOnWriteArrayList<>();
  private final double[] shown = new double[4]; // the world on screen: xmin, xmax, ymin, ymax

  public DrawingPanel2D() {
    MouseAdapter mouse = new MouseAdapter() {
      private ElementSet dragged;
      private int index;

      public void mousePressed(MouseEvent event) {
        scale();
        dragged = null;
        for (int k = drawables.size() - 1; k >= 0 && dragged == null; k--) { // the topmost first
          if (!(drawables.get(k) instanceof ElementSet)) continue;
          ElementSet set = (ElementSet) drawables.get(k);
          index = set.hit(DrawingPanel2D.this, event.getX(), event.getY());
          if (index >= 0) dragged = set;
        }
      }

      public void mouseDragged(MouseEvent event) {
        if (dragged != null) dragged.move(index, shown[0] + event.getX() * (shown[1] - shown[0]) / getWidth(), shown[3] - event.getY() * (shown[3] - shown[2]) / getHeight());
      }

      public void mouseReleased(MouseEvent event) {
        mouseDragged(event);
        dragged = null;
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addDrawable(Drawable drawable) { drawables.add(drawable); }

  public double xToPix(double x) { return (x - shown[0]) * getWidth() / (shown[1] - shown[0]); }

  public double yToPix(double y) { return (shown[3] - y) * getHeight() / (shown[3] - shown[2]); }

  /** Sets the world on screen: the bounds, or the drawn extent with a margin of 5% where autoscaled. */
  private void scale() {
    double[] data = { Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE };
    for (Drawable drawable : drawables) drawable.extent(data);
    double[] bounds = { minimumX, maximumX, minimumY, maximumY };
    boolean[] autoscale = { autoscaleX, autoscaleY };
    for (int axis = 0; axis < 2; axis++) {
      double min = data[2 * axis], max = data[2 * axis + 1], margin = (max - min) * 0.05;
      boolean fit = autoscale[axis] && min < max;
      shown[2 * axis] = fit ? min - margin : bounds[2 * axis];
      shown[2 * axis + 1] = fit ? max + margin : bounds[2 * axis + 1];
    }
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    scale();
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Drawable drawable : drawables) drawable.draw(this, g2);
  }
}
