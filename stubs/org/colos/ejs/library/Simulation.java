// Stand-in for the EJS library's Simulation: not the real EJS code.
package org.colos.ejs.library;

import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.utils.FontUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;

/**
 * Joins a model and its view and runs their life cycle. This stand-in has no play thread: the
 * model's step() is empty and autoplay is off, so the rate settings below change nothing; nor do
 * the code base and the EJS flag, as the program loads no resources.
 */
public abstract class Simulation {
  private static String pathToLibrary;
  protected FontUtil fontUtil;
  protected TranslatorUtilClass translatorUtil;
  private AbstractModel model;
  private View view;

  /** Records where EJS keeps its library; nothing here reads from it. */
  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setUnderEjs(boolean underEjs) { }

  public void setCodebase(URL codebase) { }

  public void setModel(AbstractModel model) { this.model = model; }

  public AbstractModel getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setFPS(int fps) { }

  public void setStepsPerDisplay(int steps) { }

  public void setAutoplay(boolean autoplay) { }

  public boolean isPlaying() { return false; }

  public boolean isPaused() { return !isPlaying(); }

  /** The options of main are read before the model starts: no other argument is known. */
  public void processArguments(String[] args) { }

  public String translateString(String key, String defaultValue) { return defaultValue; }

  public abstract ArrayList getWindowsList();

  public abstract String getMainWindow();

  /** Resets the model and the view, then shows the windows that waited for it. */
  public void reset() {
    model.reset();
    model.initialize();
    model.update();
    view.reset();
    view.update();
    setViewLocale();
    for (Object window : getWindowsList()) view.getElement((String) window).setProperty("waitForReset", "false");
  }

  /** Runs the model's initialization, then brings model and view up to date. */
  public void initialize() {
    model.initialize();
    updateAfterModelAction();
  }

  public void updateAfterModelAction() {
    model.update();
    view.update();
  }

  /** A view's listener: the model takes the variable's new value. */
  public void apply(String variable) { view.read(variable); }

  /** Lays out the windows captured by the applet inside it. */
  public void initEmersion() {
    if (model._isApplet()) model._getApplet().validate();
  }

  protected void setViewLocale() { }
}
