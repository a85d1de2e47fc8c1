// Stand-in for the OSP library's OSPRuntime: not the real OSP code.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/** Settings of the running program. */
public class OSPRuntime {
  /** Uses the look and feel of that class name, drawing the windows' decorations with it where asked; an unknown name leaves the default. */
  public static void setLookAndFeel(boolean decorateWindows, String name) {
    try {
      UIManager.setLookAndFeel(name);
      JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
      JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    } catch (Exception exception) {
      System.err.println("Unknown look and feel " + name + ": the default one is kept");
    }
  }
}
