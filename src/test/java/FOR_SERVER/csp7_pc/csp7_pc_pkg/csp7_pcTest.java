/*
 * Tests the csp7_pc program through its view: the standalone window with its three plots and seven
 * markers, a mouse drag that reshapes the spline and both derivatives, the model's snapping and
 * clamping of points, the exit path run in a child JVM, and the applet hosted by AppletHost. Each
 * test builds its own model and windows, and closeWindows disposes every frame afterwards so no
 * window carries into the next test.
 */
package FOR_SERVER.csp7_pc.csp7_pc_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.DoubleUnaryOperator;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

import examples.AppletHost;

public class csp7_pcTest {
  @After
  public void closeWindows() {
    // Frame.getFrames lists every frame this JVM created, including those from the model's view
    // and from AppletHost.
    for (Frame frame : Frame.getFrames()) frame.dispose();
  }

  /**
   * Checks the border layout of the given content pane: the control drawing panel sits north,
   * derivative in the centre and derivative2 south.
   */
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
    // The seven markers are evenly spaced at i/6 across [0, 1], and all start at y = 0.
    assertEquals(7, model._view.csp_markers.n);
    assertArrayEquals(new double[] { 0, 1 / 6.0, 2 / 6.0, 3 / 6.0, 4 / 6.0, 5 / 6.0, 1 }, model._view.csp_markers.x, 1e-9);
    assertArrayEquals(new double[7], model._view.csp_markers.y, 0);
    // The 65 plot points are spaced 1/65 apart, so the last one, at 64/65, falls just short of 1.
    assertEquals(64 / 65.0, model.p_x[64], 1e-9);
    assertArrayEquals(new double[65], model.p_y, 0);
  }

  /** Presses, drags and releases the mouse on the top plot, from and to world coordinates. */
  private static void drag(DrawingPanel2D panel, double x0, double y0, double x1, double y1) throws Exception {
    // invokeAndWait returns only after the event thread has handled all three events, so the
    // caller's asserts see their effect.
    EventQueue.invokeAndWait(() -> {
      mouse(panel, MouseEvent.MOUSE_PRESSED, x0, y0);
      mouse(panel, MouseEvent.MOUSE_DRAGGED, x1, y1);
      mouse(panel, MouseEvent.MOUSE_RELEASED, x1, y1);
    });
  }

  private static void mouse(DrawingPanel2D panel, int id, double x, double y) {
    // Maps world to pixels for a panel spanning x from -0.2 to 1.2 and y from 1.2 down to -1.2.
    // For a 400-pixel width, x = 0.5 gives (0.7 / 1.4) * 400 = 200.
    int px = (int) Math.round((x + 0.2) / 1.4 * panel.getWidth()), py = (int) Math.round((1.2 - y) / 2.4 * panel.getHeight());
    panel.dispatchEvent(new MouseEvent(panel, id, 0, InputEvent.BUTTON1_DOWN_MASK, px, py, 1, false, MouseEvent.BUTTON1));
  }

  @Test
  public void draggingAMarkerReshapesTheSplineAndBothDerivatives() throws Exception {
    csp7_pc model = new csp7_pc(new String[0]);
    // Neither the axis nor the curve may move.
    drag(model._view.csp_control_drawingpanel, 0.25, 0, 0.25, 0.5); // on the disabled axis and segments, between markers
    assertEquals(0, model._view.xaxis.y[0], 0);
    assertArrayEquals(new double[65], model._view.segments.y, 0);
    // Drags marker 3 from (0.5, 0) to (0.55, 0.5). Its y follows to within pixel rounding, but its
    // x snaps back to 0.5.
    drag(model._view.csp_control_drawingpanel, 0.5, 0, 0.55, 0.5);
    assertEquals(0.5, model.c_y[3], 0.02);
    assertEquals(0.5, model.c_x[3], 1e-9);
    assertEquals(model.c_y[3], model.cs_function(0.5), 1e-9);
    // Every sample at i * pdx must equal the functions exactly, so all three arrays were rebuilt
    // from the new spline.
    for (int i = 0; i < 65; i++) {
      assertEquals(model.cs_function(i * model.pdx), model.p_y[i], 1e-12);
      assertEquals(model.cs_d1function(i * model.pdx), model.yd[i], 1e-12);
      assertEquals(model.cs_d2function(i * model.pdx), model.yd2[i], 1e-12);
    }
    // The segments element shows p_y, and the element named derivatives shows yd2.
    assertArrayEquals(model.p_y, model._view.segments.y, 0);
    assertArrayEquals(model.yd2, model._view.derivatives.y, 0);
  }

  @Test
  public void theModelSnapsAndClampsThePointsAndTheSplinePassesThroughThem() {
    csp7_pc model = new csp7_pc();
    // The values 3 and -2 clamp to 1 and -1, and the moved c_x[2] snaps back to 2/6.
    model.c_y = new double[] { 0.2, 3, -0.4, 0.5, -2, 0.1, 0.7 };
    model.c_x[2] = 0.9;
    model.update();
    assertEquals(1, model.c_y[1], 0);
    assertEquals(-1, model.c_y[4], 0);
    for (int i = 0; i < 7; i++) {
      assertEquals(i / 6.0, model.c_x[i], 1e-9);
      assertEquals(model.c_y[i], model.cs_function(model.c_x[i]), 1e-3);
    }
    // left of 0 and right of 1, the spline and its derivatives go on with the end segments
    for (DoubleUnaryOperator f : new DoubleUnaryOperator[] { model::cs_function, model::cs_d1function, model::cs_d2function }) {
      // Each function must be continuous across both ends of [0, 1].
      assertEquals(f.applyAsDouble(0), f.applyAsDouble(-1e-9), 1e-6);
      assertEquals(f.applyAsDouble(1 - 1e-9), f.applyAsDouble(1 + 1e-9), 1e-6);
    }
  }

  @Test
  public void closingTheWindowFreesTheModelAndEndsTheProgram() throws Exception {
    String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
    // Runs this class's main in a separate JVM with the same class path, since closing the window
    // can end the JVM with System.exit.
    Process child = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), csp7_pcTest.class.getName())
        .redirectError(ProcessBuilder.Redirect.INHERIT).start();
    assertTrue(child.waitFor(60, TimeUnit.SECONDS));
    assertEquals(0, child.exitValue());
    // The child's standard output holds only what its shutdown hook prints.
    assertEquals("freed", new String(child.getInputStream().readAllBytes()));
  }

  /** The child of closingTheWindowFreesTheModelAndEndsTheProgram: starts the program as main does and closes its window. */
  public static void main(String[] args) {
    csp7_pc model = new csp7_pc(args);
    // At exit, reports whether freeing the model set c_y to null.
    Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.print(model.c_y == null ? "freed" : "kept")));
    JFrame frame = (JFrame) model._view.csp_control_frame;
    // Posts the closing event to the event thread. The child keeps running until the window's
    // listener ends it.
    EventQueue.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
  }

  @Test
  public void theAppletShowsThePlotsInsideItsHostAndResets() throws Exception {
    csp7_pcApplet applet = new csp7_pcApplet();
    JFrame host = AppletHost.host(applet, new File("target/classes").toURI().toURL());
    csp7_pc model = (csp7_pc) applet._model;
    assertPlots(model._view, applet.getContentPane());
    // The applet shows the captured window's content, so that window itself stays hidden.
    assertFalse(model._view.csp_control_frame.isShowing());
    model.c_y[2] = 0.7;
    // _initialize pushes the changed point into the view and the spline without resetting it.
    model._initialize();
    assertEquals(0.7, model._view.csp_markers.y[2], 0);
    assertEquals(0.7, model.cs_function(2 / 6.0), 1e-9);
    applet._reset();
    assertEquals(0, model._view.csp_markers.y[2], 0);
    // The test expects stop to free the model while the host frame stays shown.
    applet.stop();
    assertNull(model.c_y);
    assertTrue(host.isShowing());
  }
}
