// Does the part of csp7_pcApplet's host, a browser's Java plug-in, which no longer exists.
// Run from the project's folder after building: java -cp target/classes examples/AppletHost.java
package examples;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;

import javax.swing.JFrame;

import FOR_SERVER.csp7_pc.csp7_pc_pkg.csp7_pcApplet;

/**
 * Stands in for the browser's Java plug-in, so the applet can be run and tested as a plain desktop
 * program.
 */
public class AppletHost {
  /** Gives the applet its code base, puts it in a frame, then init() and start(); stop() and destroy() when the frame closes. */
  public static JFrame host(final Applet applet, final URL codeBase) {
    final JFrame frame = new JFrame("csp7_pcApplet");
    // The applet reads its code base through the stub, so the stub goes in before init(). No
    // parameters or applet context are offered: getParameter and getAppletContext give null.
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    frame.add(applet);
    frame.setSize(400, 454);
    applet.init();
    // The frame is shown only after init() and start() have run.
    applet.start();
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        // The applet is stopped before it is destroyed, and the frame goes last.
        applet.stop();
        applet.destroy();
        frame.dispose();
      }
    });
    frame.setVisible(true);
    return frame;
  }

  public static void main(String[] args) throws Exception {
    host(new csp7_pcApplet(), new File("target/classes").toURI().toURL());
  }
}
