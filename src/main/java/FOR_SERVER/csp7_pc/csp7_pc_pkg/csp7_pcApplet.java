/*
 * Runs the spline model as an applet: init adds resource search paths and builds the model,
 * attached to the parent frame as csp_control_frame when one exists and with no named view
 * otherwise, then starts the simulation. The reset, initialize and stop hooks forward to the
 * model.
 */
package FOR_SERVER.csp7_pc.csp7_pc_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

public class csp7_pcApplet extends LauncherApplet {
  public void init() {
    super.init();

    // Add relative paths so resources can be opened with just the filename
    ResourceLoader.addSearchPath(getCodeBase()+csp7_pc._getModelDirectory());	
    ResourceLoader.addSearchPath(csp7_pc._getModelDirectory());	
    if (getParentFrame()!=null && getParentFrame() instanceof Frame) {
      _model = new csp7_pc("csp_control_frame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    } else {
      _model = new csp7_pc(null,null,getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion();
 }
  public void _reset() {
    _model._reset();
  }
  public void _initialize() {
    _model._initialize();
  }

  public void stop() {
    _model._onExit();
  }
}
