// Stand-in for the EJS library's LauncherApplet: not the real EJS code.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.swing.ControlFrame;

/** The applet that runs an EJS model inside its host's page. */
public class LauncherApplet extends JApplet {
  public AbstractModel _model;
  public Simulation _simulation;
  public View _view;

  /** The frame that holds the applet, or null where none does. */
  public Frame getParentFrame() {
    Component parent = getParent();
    while (parent != null && !(parent instanceof Frame)) parent = parent.getParent();
    return (Frame) parent;
  }

  /** Shows the content of the model's window inside the applet; that window never shows itself. */
  public void captureWindow(AbstractModel model, String windowName) {
    ControlFrame window = (ControlFrame) model.getView().getElement(windowName);
    window.captured = true;
    setContentPane(((RootPaneContainer) window.getObject()).getContentPane());
  }
}
