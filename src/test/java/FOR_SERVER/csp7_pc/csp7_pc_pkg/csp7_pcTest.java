package FOR_SERVER.csp7_pc.csp7_pc_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;

public class csp7_pcTest {
  @After
  public void closeWindows() {
    for (Frame frame : Frame.getFrames()) frame.dispose();
  }

  private static void assertPlots(csp7_pcView view, Container container) {
    BorderLayout layout = (BorderLayout) container.getLayout();
    assertSame(view.csp_control_drawingpanel, layout.getLayoutComponent(BorderLayout.NORTH));
    assertSame(view.derivative, layout.getLayoutComponent(BorderLayout.CENTER));
    assertSame(view.derivative2, layout.getLayoutComponent(BorderLayout.SOUTH));
    assertTrue(view.csp_control_drawingpanel.isShowing());
  }

  @Test
  public void startShowsTheThreePlotsWithTheSevenMarkersOnTheAxis() {
    csp7_pc model = new csp7_pc(new String[0]);
    JFrame frame = (JFrame) model._view.csp_control_frame;
    assertTrue(frame.isShowing());
    assertEquals("csp_control_frame", frame.getTitle());
    assertPlots(model._view, frame.getContentPane());
    assertEquals(7, model._view.csp_markers.n);
    assertArrayEquals(new double[] { 0, 1 / 6.0, 2 / 6.0, 3 / 6.0, 4 / 6.0, 5 / 6.0, 1 }, model._view.csp_markers.x, 1e-9);
    assertArrayEquals(new double[7], model._view.csp_markers.y, 0);
    assertEquals(64 / 65.0, model.p_x[64], 1e-9);
    assertArrayEquals(new double[65], model.p_y, 0);
  }
}
