// Stand-in for the EJS library's ControlFrame: not the real EJS code.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/** A window of the view. Closing it runs onExit, then ends the program where exit is set. */
public class ControlFrame extends ControlElement {
  public boolean captured; // an applet shows the window's content: the window itself never shows
  private final JFrame frame;
  private boolean visible, waitForReset, exit;
  private String onExit;

  public ControlFrame() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    frame = new JFrame(screens[Math.min(EjsControl.getDefaultScreen(), screens.length - 1)].getDefaultConfiguration());
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        if (onExit != null) control.invoke(onExit);
        if (exit && !captured) System.exit(0);
        frame.dispose();
      }
    });
  }

  public Object getObject() { return frame; }

  protected void set(String property, Object value) {
    switch (property) {
      case "visible": visible = bool(value); break;
      case "waitForReset": waitForReset = bool(value); break; // shown only once the simulation has reset
      case "title": frame.setTitle(value.toString()); return;
      case "size": frame.setSize(dimension(value)); return;
      case "resizable": frame.setResizable(bool(value)); return;
      case "background": frame.getContentPane().setBackground(color(value)); return;
      case "foreground": frame.getContentPane().setForeground(color(value)); return;
      case "layout": // border:hgap,vgap, the only layout of this view
        String[] gaps = value.toString().substring("border:".length()).split(",");
        frame.getContentPane().setLayout(new BorderLayout(Integer.parseInt(gaps[0]), Integer.parseInt(gaps[1])));
        return;
      case "onExit": onExit = value.toString(); return;
      case "exit": exit = bool(value); return;
      default: return;
    }
    frame.setVisible(visible && !waitForReset && !captured);
  }
}
