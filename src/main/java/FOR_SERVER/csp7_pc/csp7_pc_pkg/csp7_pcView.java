/*
 * Builds and drives a three-panel plotting window for a model: a function plot on top, a
 * derivative plot in the center and a second-derivative plot at the bottom, stacked in one frame.
 * The constructor resets the model, builds every element on the Swing event thread, pushes the
 * initial values, and then registers one listener per model variable. Values flow both ways:
 * propagateValues copies every model field into a view variable of the same name, and read(String)
 * copies one named view variable back into the model. Element sets take their counts and
 * coordinates from these variables by name, and reset restores each element's constant properties.
 */
package FOR_SERVER.csp7_pc.csp7_pc_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlArrowSet;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/**
 * View implementation on top of EjsControl, holding typed references to the elements that
 * createControl adds so other code can reach the drawing objects directly.
 */
class csp7_pcView extends EjsControl implements View {
  /**
   * Kept to query play and pause state in propagateValues and to translate titles, labels and
   * sizes.
   */
  private csp7_pcSimulation _simulation;
  /**
   * Model whose public fields read(String) writes and propagateValues reads directly, with no copy
   * held in this class.
   */
  private csp7_pc _model;


// --------------------------
// Variables
// --------------------------

  public Component csp_control_frame;
  /**
   * Top plot: x from -0.2 to 1.2 and y fixed from -1.2 to 1.2, holding the function segments, the
   * markers, the axes and the label.
   */
  public DrawingPanel2D csp_control_drawingpanel;
  /**
   * Segments whose count, start points and extents come from p_n, p_x, p_y, p_dx and p_dy.
   */
  public ElementSet segments;
  /**
   * Markers whose count and positions come from c_n, c_x and c_y.
   */
  public ElementSet csp_markers;
  public InteractiveArrow xaxis;
  public InteractiveArrow yaxis;
  public InteractiveText text;
  /**
   * Center plot. It is the only panel with y autoscaling on; the -11 to 11 range is only the
   * configured bounds.
   */
  public DrawingPanel2D derivative;
  public InteractiveArrow xaxisd;
  public InteractiveArrow yaxisd;
  /**
   * Derivative segments. They share the count p_n with the function segments but take coordinates
   * from xd, yd, dxd and dyd.
   */
  public ElementSet derivativesegs;
  public InteractiveText text2;
  /**
   * Bottom plot with y fixed from -110 to 110, ten times the center panel's configured range.
   */
  public DrawingPanel2D derivative2;
  public InteractiveArrow xaxisdd;
  public InteractiveArrow yaxisdd;
  public InteractiveText second_derivative;
  /**
   * Second-derivative segments. They reuse xd and dxd for x, so they line up horizontally with the
   * derivative segments, and take yd2 and dyd2 for y.
   */
  public ElementSet derivatives;

// --------------------------
// Constructor
// --------------------------

  public csp7_pcView(final csp7_pcSimulation _simulation, final String _viewTitle, final Frame _frame) {
    // The superclass receives the simulation, title and frame before any element or target exists.
    super(_simulation, _viewTitle, _frame);

    this._simulation = _simulation;
    // The cast requires the simulation's model to be a csp7_pc; any other model type throws
    // ClassCastException here.
    _model = (csp7_pc) _simulation.getModel();
    // Registers the simulation and model under these names, so action strings such as
    // "_model._onExit()" on the frame can refer to them.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);

    // Puts the model fields into their initial state before the view is initialized and first
    // updated, so the first push shows those values.
    _model.reset();
    initialize();

    setUpdateSimulation(false); // Initialization of parameter does not update the simulation
    // If jnlp.codebase is not set, getProperty returns null, the URL constructor throws, and the
    // empty catch leaves the user codebase unset.
    try { setUserCodebase ( new URL(System.getProperty("jnlp.codebase")) ); }
    catch (Exception exc) {}
    update(); // Initializes the parameters
    // Elements must be built on the Swing event thread. invokeAndWait blocks until createControl
    // returns, so the menu entries and the following update see every element.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } }); }
      catch (InvocationTargetException | InterruptedException exc) {}
    }
    // Runs only after createControl, because the entries are built from the elements now present.
    addElementsMenuEntries();

              // Sets the value of the variables
    update(); // Updates all linked objects
    // This allows to execute the commands after the initialization
    setUpdateSimulation(true);

    // One listener per model variable, 20 in all, matching the names read(String) handles. They
    // are added after setUpdateSimulation(true), so the initial updates above do not trigger these
    // actions.
    addListener ( "c_n", "apply(\"c_n\")");
    addListener ( "c_x", "apply(\"c_x\")");
    addListener ( "c_y", "apply(\"c_y\")");
    addListener ( "ddx", "apply(\"ddx\")");
    addListener ( "p_n", "apply(\"p_n\")");
    addListener ( "p_x", "apply(\"p_x\")");
    addListener ( "p_y", "apply(\"p_y\")");
    addListener ( "p_dx", "apply(\"p_dx\")");
    addListener ( "p_dy", "apply(\"p_dy\")");
    addListener ( "pdx", "apply(\"pdx\")");
    addListener ( "a", "apply(\"a\")");
    addListener ( "b", "apply(\"b\")");
    addListener ( "c", "apply(\"c\")");
    addListener ( "d", "apply(\"d\")");
    addListener ( "xd", "apply(\"xd\")");
    addListener ( "yd", "apply(\"yd\")");
    addListener ( "dxd", "apply(\"dxd\")");
    addListener ( "dyd", "apply(\"dyd\")");
    addListener ( "yd2", "apply(\"yd2\")");
    addListener ( "dyd2", "apply(\"dyd2\")");

  }

// --------------------------
// Interface View methods
// --------------------------

  public void read()    { }

  /**
   * Copies one named view variable into the model. Scalars are assigned directly. Arrays are
   * copied element by element into the model's existing array, up to the shorter of the two
   * lengths. For example, a view array of 5 into a model array of 3 copies indices 0 to 2, and a
   * view array of 2 into a model array of 3 leaves index 2 unchanged. An unknown name changes
   * nothing.
   */
  public void read(final String _name) {
    int size;
    double array[];

    // The tests are independent ifs rather than else-ifs, but the names are distinct, so at most
    // one branch runs.
    if("c_n".equals(_name)) {
      _model.c_n = getInt("c_n");
    }
    if("c_x".equals(_name)) {
      // Assumes the view variable holds a double[]; any other object type throws
      // ClassCastException.
      array = (double[]) getValue("c_x").getObject();
      size = array.length;
      // Clamping to the model's length keeps the model array reference and length fixed; extra
      // view elements are dropped.
      if(size>_model.c_x.length) size = _model.c_x.length;
      for(int i=0;i<size;i++) _model.c_x[i] = array[i];
    }
    if("c_y".equals(_name)) {
      array = (double[]) getValue("c_y").getObject();
      size = array.length;
      if(size>_model.c_y.length) size = _model.c_y.length;
      for(int i=0;i<size;i++) _model.c_y[i] = array[i];
    }
    if("ddx".equals(_name)) {
      _model.ddx = getDouble("ddx");
    }
    // p_n sets the element count of all three segment sets, not only the top one.
    if("p_n".equals(_name)) {
      _model.p_n = getInt("p_n");
    }
    if("p_x".equals(_name)) {
      array = (double[]) getValue("p_x").getObject();
      size = array.length;
      if(size>_model.p_x.length) size = _model.p_x.length;
      for(int i=0;i<size;i++) _model.p_x[i] = array[i];
    }
    if("p_y".equals(_name)) {
      array = (double[]) getValue("p_y").getObject();
      size = array.length;
      if(size>_model.p_y.length) size = _model.p_y.length;
      for(int i=0;i<size;i++) _model.p_y[i] = array[i];
    }
    if("p_dx".equals(_name)) {
      array = (double[]) getValue("p_dx").getObject();
      size = array.length;
      if(size>_model.p_dx.length) size = _model.p_dx.length;
      for(int i=0;i<size;i++) _model.p_dx[i] = array[i];
    }
    if("p_dy".equals(_name)) {
      array = (double[]) getValue("p_dy").getObject();
      size = array.length;
      if(size>_model.p_dy.length) size = _model.p_dy.length;
      for(int i=0;i<size;i++) _model.p_dy[i] = array[i];
    }
    // Scalar, like ddx, so it is read with getDouble instead of the array copy.
    if("pdx".equals(_name)) {
      _model.pdx = getDouble("pdx");
    }
    // a, b, c and d follow the same truncating element copy as the coordinate arrays.
    if("a".equals(_name)) {
      array = (double[]) getValue("a").getObject();
      size = array.length;
      if(size>_model.a.length) size = _model.a.length;
      for(int i=0;i<size;i++) _model.a[i] = array[i];
    }
    if("b".equals(_name)) {
      array = (double[]) getValue("b").getObject();
      size = array.length;
      if(size>_model.b.length) size = _model.b.length;
      for(int i=0;i<size;i++) _model.b[i] = array[i];
    }
    if("c".equals(_name)) {
      array = (double[]) getValue("c").getObject();
      size = array.length;
      if(size>_model.c.length) size = _model.c.length;
      for(int i=0;i<size;i++) _model.c[i] = array[i];
    }
    if("d".equals(_name)) {
      array = (double[]) getValue("d").getObject();
      size = array.length;
      if(size>_model.d.length) size = _model.d.length;
      for(int i=0;i<size;i++) _model.d[i] = array[i];
    }
    // xd and dxd feed both lower panels, so a change here moves the segments in the center and
    // bottom plots alike.
    if("xd".equals(_name)) {
      array = (double[]) getValue("xd").getObject();
      size = array.length;
      if(size>_model.xd.length) size = _model.xd.length;
      for(int i=0;i<size;i++) _model.xd[i] = array[i];
    }
    if("yd".equals(_name)) {
      array = (double[]) getValue("yd").getObject();
      size = array.length;
      if(size>_model.yd.length) size = _model.yd.length;
      for(int i=0;i<size;i++) _model.yd[i] = array[i];
    }
    if("dxd".equals(_name)) {
      array = (double[]) getValue("dxd").getObject();
      size = array.length;
      if(size>_model.dxd.length) size = _model.dxd.length;
      for(int i=0;i<size;i++) _model.dxd[i] = array[i];
    }
    if("dyd".equals(_name)) {
      array = (double[]) getValue("dyd").getObject();
      size = array.length;
      if(size>_model.dyd.length) size = _model.dyd.length;
      for(int i=0;i<size;i++) _model.dyd[i] = array[i];
    }
    // yd2 and dyd2 are used only by the bottom panel's segment set.
    if("yd2".equals(_name)) {
      array = (double[]) getValue("yd2").getObject();
      size = array.length;
      if(size>_model.yd2.length) size = _model.yd2.length;
      for(int i=0;i<size;i++) _model.yd2[i] = array[i];
    }
    if("dyd2".equals(_name)) {
      array = (double[]) getValue("dyd2").getObject();
      size = array.length;
      if(size>_model.dyd2.length) size = _model.dyd2.length;
      for(int i=0;i<size;i++) _model.dyd2[i] = array[i];
    }
  }

  /**
   * Pushes every model field, plus the simulation's play and pause flags, into view variables of
   * the same names. It is the model-to-view half of what read(String) does in reverse.
   */
  public void propagateValues() {
    // _isPlaying and _isPaused are pushed only: they have no listener and read(String) ignores
    // them.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    setValue("c_n", _model.c_n);
    setValue("c_x", _model.c_x);
    setValue("c_y", _model.c_y);
    setValue("ddx", _model.ddx);
    setValue("p_n", _model.p_n);
    setValue("p_x", _model.p_x);
    setValue("p_y", _model.p_y);
    setValue("p_dx", _model.p_dx);
    setValue("p_dy", _model.p_dy);
    setValue("pdx", _model.pdx);
    setValue("a", _model.a);
    setValue("b", _model.b);
    setValue("c", _model.c);
    setValue("d", _model.d);
    setValue("xd", _model.xd);
    setValue("yd", _model.yd);
    setValue("dxd", _model.dxd);
    setValue("dyd", _model.dyd);
    setValue("yd2", _model.yd2);
    setValue("dyd2", _model.dyd2);
  }

  /**
   * Builds the element tree. Each element is added after the element its "parent" property names:
   * the frame, then each panel, then that panel's contents. A property value that names a model
   * variable, such as "p_n", binds to that variable, while numeric strings set constants.
   */
  private void createControl() {
    // Create elements

    // Create base TOP_FRAME
    addElement(new ControlFrame(), "_TOP_SECRET_") .setProperty("waitForReset", "true") .setProperty("visible", "false") .setProperty("background", "green") .setProperty("size", "100,100");
    // Create base hidden (global) elements
    csp_control_frame = (Component) addElement(new ControlFrame(), "csp_control_frame") .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") .setProperty("exit", "true") .setProperty("onExit", "_model._onExit()") .setProperty("waitForReset", "true") .setProperty("title", _simulation.translateString("View.csp_control_frame.title", "csp_control_frame")) .setProperty("layout", "border:0,2") .setProperty("visible", "true") .setProperty("size",_simulation.translateString("View.csp_control_frame.size", "400,454")) .setProperty("resizable", "false") .setProperty("background", "0,0,128") .setProperty("foreground", "0,0,128") .getObject();
    // Placed north in the frame's border layout. Its size string passes through translateString
    // with "400,150" as the supplied default.
    csp_control_drawingpanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "csp_control_drawingpanel") .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") .setProperty("position", "north") .setProperty("parent", "csp_control_frame") .setProperty("autoscaleX", "false") .setProperty("autoscaleY", "false") .setProperty("minimumX", "-.2") .setProperty("maximumX", "1.2") .setProperty("minimumY", "-1.2") .setProperty("maximumY", "1.2") .setProperty("gutters", "0,0,0,0") .setProperty("showCoordinates", "false") .setProperty("size",_simulation.translateString("View.csp_control_drawingpanel.size", "400,150")) .setProperty("background", "white") .setProperty("foreground", "white") .getObject();
    // With enabled set to false the segments are not interactive. Each segment i starts at
    // (p_x[i], p_y[i]) and spans (p_dx[i], p_dy[i]).
    segments = (ElementSet) addElement(new ControlArrowSet(), "segments") .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") .setProperty("parent", "csp_control_drawingpanel") .setProperty("elementnumber", "p_n") .setProperty("x", "p_x") .setProperty("y", "p_y") .setProperty("sizex", "p_dx") .setProperty("sizey", "p_dy") .setProperty("enabled", "false") .setProperty("style", "SEGMENT") .setProperty("color", "192,0,0") .getObject();
    // Marker size is fixed in world units: 0.04 wide and 0.15 tall on a 1.4 by 2.4 view.
    csp_markers = (ElementSet) addElement(new ControlParticleSet(), "csp_markers") .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") .setProperty("parent", "csp_control_drawingpanel") .setProperty("elementnumber", "c_n") .setProperty("x", "c_x") .setProperty("y", "c_y") .setProperty("sizex", ".04") .setProperty("sizey", ".15") .setProperty("color", "red") .getObject();
    // Horizontal axis from x = -0.1 with length 1.1, so it ends at x = 1.0 and stays inside the
    // -0.2 to 1.2 range.
    xaxis = (InteractiveArrow) addElement(new ControlArrow(), "xaxis") .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") .setProperty("parent", "csp_control_drawingpanel") .setProperty("x", "-.1") .setProperty("y", "0") .setProperty("sizex", "1.1") .setProperty("sizey", "0") .setProperty("enabled", "false") .setProperty("style", "SEGMENT") .setProperty("color", "black") .getObject();
    // Vertical axis from y = -1 with length 2, reaching y = 1, just inside the ±1.2 range.
    yaxis = (InteractiveArrow) addElement(new ControlArrow(), "yaxis") .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") .setProperty("parent", "csp_control_drawingpanel") .setProperty("x", "0") .setProperty("y", "-1") .setProperty("sizex", "0") .setProperty("sizey", "2") .setProperty("enabled", "false") .setProperty("style", "SEGMENT") .setProperty("color", "black") .getObject();
    // The label at y = 0.95 sits near the top of the ±1.2 range.
    text = (InteractiveText) addElement(new ControlText(), "text") .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") .setProperty("parent", "csp_control_drawingpanel") .setProperty("x", ".5") .setProperty("y", ".95") .setProperty("enabled", "false") .setProperty("text",_simulation.translateString("View.text.text", "function")) .setProperty("color", "red") .setProperty("font", "Default,PLAIN,10") .getObject();
    // Placed in the center of the frame. autoscaleY is true, unlike the top and bottom panels.
    derivative = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "derivative") .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") .setProperty("position", "center") .setProperty("parent", "csp_control_frame") .setProperty("autoscaleX", "false") .setProperty("autoscaleY", "true") .setProperty("minimumX", "-.2") .setProperty("maximumX", "1.2") .setProperty("minimumY", "-11.0") .setProperty("maximumY", "11.0") .setProperty("gutters", "0,0,0,0") .setProperty("showCoordinates", "false") .setProperty("size",_simulation.translateString("View.derivative.size", "400,150")) .setProperty("background", "white") .setProperty("foreground", "black") .getObject();
    xaxisd = (InteractiveArrow) addElement(new ControlArrow(), "xaxisd") .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") .setProperty("parent", "derivative") .setProperty("x", "-.1") .setProperty("y", "0") .setProperty("sizex", "1.1") .setProperty("sizey", "0") .setProperty("enabled", "false") .setProperty("style", "SEGMENT") .setProperty("color", "black") .getObject();
    // Vertical axis from -10 with length 20, spanning -10 to 10 within the ±11 bounds.
    yaxisd = (InteractiveArrow) addElement(new ControlArrow(), "yaxisd") .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") .setProperty("parent", "derivative") .setProperty("x", "0") .setProperty("y", "-10") .setProperty("sizex", "0") .setProperty("sizey", "20") .setProperty("enabled", "false") .setProperty("style", "SEGMENT") .setProperty("color", "black") .getObject();
    // No color is set, unlike the other two segment sets, so the element's default color applies.
    derivativesegs = (ElementSet) addElement(new ControlArrowSet(), "derivativesegs") .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") .setProperty("parent", "derivative") .setProperty("elementnumber", "p_n") .setProperty("x", "xd") .setProperty("y", "yd") .setProperty("sizex", "dxd") .setProperty("sizey", "dyd") .setProperty("enabled", "false") .setProperty("style", "SEGMENT") .getObject();
    // The label at y = 10 is placed near the top of the ±11 bounds, matching the top panel's
    // placement.
    text2 = (InteractiveText) addElement(new ControlText(), "text2") .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") .setProperty("parent", "derivative") .setProperty("x", ".5") .setProperty("y", "10") .setProperty("enabled", "false") .setProperty("text",_simulation.translateString("View.text2.text", "derivative")) .setProperty("color", "blue") .setProperty("font", "Default,PLAIN,10") .getObject();
    // Placed south in the frame's border layout, with fixed bounds of ±110.
    derivative2 = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "derivative2") .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") .setProperty("position", "south") .setProperty("parent", "csp_control_frame") .setProperty("autoscaleX", "false") .setProperty("autoscaleY", "false") .setProperty("minimumX", "-.2") .setProperty("maximumX", "1.2") .setProperty("minimumY", "-110.0") .setProperty("maximumY", "110.0") .setProperty("gutters", "0,0,0,0") .setProperty("showCoordinates", "false") .setProperty("size",_simulation.translateString("View.derivative2.size", "400,150")) .setProperty("background", "white") .setProperty("foreground", "black") .getObject();
    xaxisdd = (InteractiveArrow) addElement(new ControlArrow(), "xaxisdd") .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") .setProperty("parent", "derivative2") .setProperty("x", "-.1") .setProperty("y", "0.") .setProperty("sizex", "1.1") .setProperty("sizey", "0.") .setProperty("enabled", "false") .setProperty("style", "SEGMENT") .setProperty("color", "black") .getObject();
    // Vertical axis from -100 with length 200, spanning -100 to 100.
    yaxisdd = (InteractiveArrow) addElement(new ControlArrow(), "yaxisdd") .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") .setProperty("parent", "derivative2") .setProperty("x", "0") .setProperty("y", "-100.") .setProperty("sizex", "0") .setProperty("sizey", "200") .setProperty("enabled", "false") .setProperty("style", "SEGMENT") .setProperty("color", "black") .getObject();
    // Unlike the other two labels, no enabled or color property is set here, so those stay at the
    // element defaults.
    second_derivative = (InteractiveText) addElement(new ControlText(), "second_derivative") .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") .setProperty("parent", "derivative2") .setProperty("x", ".5") .setProperty("y", "100") .setProperty("text",_simulation.translateString("View.second_derivative.text", "second derivative")) .setProperty("font", "Default,PLAIN,10") .getObject();
    // Drawn in red, with the same count p_n as the other two sets.
    derivatives = (ElementSet) addElement(new ControlArrowSet(), "derivatives") .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") .setProperty("parent", "derivative2") .setProperty("elementnumber", "p_n") .setProperty("x", "xd") .setProperty("y", "yd2") .setProperty("sizex", "dxd") .setProperty("sizey", "dyd2") .setProperty("enabled", "false") .setProperty("style", "SEGMENT") .setProperty("color", "red") .getObject();
  } // end of createControl method

  /**
   * Reapplies the constant properties given in createControl to each element. Bindings to model
   * variables, parents and positions are not set again, and neither are the frame's size and exit
   * settings.
   */
  public void reset() { 
    getElement("csp_control_frame") .setProperty("title",_simulation.translateString("View.csp_control_frame.title", "csp_control_frame")) .setProperty("visible", "true") .setProperty("resizable", "false") .setProperty("background", "0,0,128") .setProperty("foreground", "0,0,128");
    getElement("csp_control_drawingpanel") .setProperty("autoscaleX", "false") .setProperty("autoscaleY", "false") .setProperty("minimumX", "-.2") .setProperty("maximumX", "1.2") .setProperty("minimumY", "-1.2") .setProperty("maximumY", "1.2") .setProperty("gutters", "0,0,0,0") .setProperty("showCoordinates", "false") .setProperty("size",_simulation.translateString("View.csp_control_drawingpanel.size", "400,150")) .setProperty("background", "white") .setProperty("foreground", "white");
    getElement("segments") .setProperty("enabled", "false") .setProperty("style", "SEGMENT") .setProperty("color", "192,0,0");
    getElement("csp_markers") .setProperty("sizex", ".04") .setProperty("sizey", ".15") .setProperty("color", "red");
    getElement("xaxis") .setProperty("x", "-.1") .setProperty("y", "0") .setProperty("sizex", "1.1") .setProperty("sizey", "0") .setProperty("enabled", "false") .setProperty("style", "SEGMENT") .setProperty("color", "black");
    getElement("yaxis") .setProperty("x", "0") .setProperty("y", "-1") .setProperty("sizex", "0") .setProperty("sizey", "2") .setProperty("enabled", "false") .setProperty("style", "SEGMENT") .setProperty("color", "black");
    getElement("text") .setProperty("x", ".5") .setProperty("y", ".95") .setProperty("enabled", "false") .setProperty("text",_simulation.translateString("View.text.text", "function")) .setProperty("color", "red") .setProperty("font", "Default,PLAIN,10");
    getElement("derivative") .setProperty("autoscaleX", "false") .setProperty("autoscaleY", "true") .setProperty("minimumX", "-.2") .setProperty("maximumX", "1.2") .setProperty("minimumY", "-11.0") .setProperty("maximumY", "11.0") .setProperty("gutters", "0,0,0,0") .setProperty("showCoordinates", "false") .setProperty("size",_simulation.translateString("View.derivative.size", "400,150")) .setProperty("background", "white") .setProperty("foreground", "black");
    getElement("xaxisd") .setProperty("x", "-.1") .setProperty("y", "0") .setProperty("sizex", "1.1") .setProperty("sizey", "0") .setProperty("enabled", "false") .setProperty("style", "SEGMENT") .setProperty("color", "black");
    getElement("yaxisd") .setProperty("x", "0") .setProperty("y", "-10") .setProperty("sizex", "0") .setProperty("sizey", "20") .setProperty("enabled", "false") .setProperty("style", "SEGMENT") .setProperty("color", "black");
    getElement("derivativesegs") .setProperty("enabled", "false") .setProperty("style", "SEGMENT");
    getElement("text2") .setProperty("x", ".5") .setProperty("y", "10") .setProperty("enabled", "false") .setProperty("text",_simulation.translateString("View.text2.text", "derivative")) .setProperty("color", "blue") .setProperty("font", "Default,PLAIN,10");
    getElement("derivative2") .setProperty("autoscaleX", "false") .setProperty("autoscaleY", "false") .setProperty("minimumX", "-.2") .setProperty("maximumX", "1.2") .setProperty("minimumY", "-110.0") .setProperty("maximumY", "110.0") .setProperty("gutters", "0,0,0,0") .setProperty("showCoordinates", "false") .setProperty("size",_simulation.translateString("View.derivative2.size", "400,150")) .setProperty("background", "white") .setProperty("foreground", "black");
    getElement("xaxisdd") .setProperty("x", "-.1") .setProperty("y", "0.") .setProperty("sizex", "1.1") .setProperty("sizey", "0.") .setProperty("enabled", "false") .setProperty("style", "SEGMENT") .setProperty("color", "black");
    getElement("yaxisdd") .setProperty("x", "0") .setProperty("y", "-100.") .setProperty("sizex", "0") .setProperty("sizey", "200") .setProperty("enabled", "false") .setProperty("style", "SEGMENT") .setProperty("color", "black");
    getElement("second_derivative") .setProperty("x", ".5") .setProperty("y", "100") .setProperty("text",_simulation.translateString("View.second_derivative.text", "second derivative")) .setProperty("font", "Default,PLAIN,10");
    getElement("derivatives") .setProperty("enabled", "false") .setProperty("style", "SEGMENT") .setProperty("color", "red");
    // Calls the library reset last, after every element's constants have been restored.
    super.reset();
  }


}
