/*
 * Connects the model to its view and framework settings: the constructor records whether it runs
 * under the authoring environment, creates the view, sets 25 frames per second with one step per
 * display, and resets with autoplay off. The window list and main window both name the single
 * frame csp_control_frame, and setViewLocale applies translated titles, sizes and labels.
 */
package FOR_SERVER.csp7_pc.csp7_pc_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.FontUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;

class csp7_pcSimulation extends Simulation {
  public csp7_pcSimulation(csp7_pc _model, String _viewName,Frame _viewFrame,URL _viewCodeBase,boolean _showView) {
    super();
    fontUtil = new FontUtil(this);
    translatorUtil = new TranslatorUtilClass(this);
    // Reading a system property can throw, such as a SecurityException in restricted contexts; the
    // catch then treats the run as outside the environment.
    try{
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
	} 
	catch (Exception e) {
	  setUnderEjs(false);
	}

    setCodebase(_viewCodeBase);
    setModel(_model);
    _model._simulation = this;
    // Assigns _model._view here so the model holds its view as soon as it is built.
    setView(_model._view = new csp7_pcView(this,_viewName,_viewFrame));
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"csp_control_frame");
    setFPS(25);
    setStepsPerDisplay(1);

    // Both branches reset with autoplay off; only the order of the two calls differs.
    if (_showView) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
  }

  public ArrayList getWindowsList() {
    ArrayList list = new ArrayList();
    list.add("csp_control_frame");
    return list;
  }

  public String getMainWindow() {
    return "csp_control_frame";
  }

  /**
   * Each translateString call passes a key and a default text, such as 400,454 for the frame size;
   * the superclass call runs last.
   */
  protected void setViewLocale() {
    // Localize name and size
    getView().getElement("csp_control_frame").setProperty("title",translateString("View.csp_control_frame.title","csp_control_frame")).setProperty("size",translateString("View.csp_control_frame.size","400,454"));
    getView().getElement("csp_control_drawingpanel").setProperty("size",translateString("View.csp_control_drawingpanel.size","400,150"));
    getView().getElement("text").setProperty("text",translateString("View.text.text","function"));
    getView().getElement("derivative").setProperty("size",translateString("View.derivative.size","400,150"));
    getView().getElement("text2").setProperty("text",translateString("View.text2.text","derivative"));
    getView().getElement("derivative2").setProperty("size",translateString("View.derivative2.size","400,150"));
    getView().getElement("second_derivative").setProperty("text",translateString("View.second_derivative.text","second derivative"));
    super.setViewLocale();
  }

}
