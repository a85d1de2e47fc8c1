// Stand-in for the EJS library's AbstractModel: not the real EJS code.
package org.colos.ejs.library;

import org.colos.ejs.library.external.ExternalApp;

/** The base of an EJS model: the generated model fills in its variables, pages and view. */
public abstract class AbstractModel {
  public String[] __theArguments;
  public LauncherApplet __theApplet;
  public ExternalApp _external = new ExternalApp();

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }

  public void _reset() { getSimulation().reset(); }

  public void _initialize() { getSimulation().initialize(); }

  /** Ends the run: no step is played here, so this frees the model's memory. */
  public void _onExit() { _freeMemory(); }

  public abstract View getView();

  public abstract Simulation getSimulation();

  public abstract void reset();

  public abstract void initialize();

  public abstract void update();

  public abstract void step();

  public abstract void _freeMemory();

  public abstract void _resetSolvers();

  public abstract String _externalInitCommand(String command);

  public abstract void _externalSetValues(boolean getFields, ExternalApp application);

  public abstract void _externalGetValues(boolean getFields, ExternalApp application);
}
