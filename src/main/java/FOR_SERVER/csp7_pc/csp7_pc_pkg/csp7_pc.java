/*
 * Builds an interactive cubic-spline demo on [0,1]: seven control heights at evenly spaced x
 * positions are clamped to [-1,1], turned into per-segment cubic coefficients by fixed linear
 * weights, and sampled at 65 points for the curve, its first derivative and its second derivative.
 * The framework's simulation object drives it: reset allocates the arrays, initialize fills the x
 * grids, and each update runs _constraints1, _constraints2 and _constraints3 in that order. step
 * is empty, so values change only when update runs. main and the constructors set up the runtime
 * and hand control to csp7_pcSimulation.
 */
package FOR_SERVER.csp7_pc.csp7_pc_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class csp7_pc extends AbstractModel {
	public csp7_pcSimulation _simulation = null;
	public csp7_pcView _view = null;
	public csp7_pc                  _model = this;

	public static String _getEjsModel() {
		return "FOR_SERVER/csp7_pc/csp7_pc.xml";
	}
	public static String _getModelDirectory() { return "FOR_SERVER/csp7_pc/"; }
	public static Set<String> _getEjsResources() {
		return new HashSet<String>();
	}

	/**
	 * Reads window options from the arguments, adds the model directory as a resource search path,
	 * picks a default screen from the screen system property, sets the library path, then builds
	 * the model with its view shown.
	 */
	public static void main(String[] args) {
		String _lookAndFeel = null;
		boolean _decorateWindows = true;
		if (args != null) { // check here for a different look and feel and/or whether to use decorated windows
			for (int i=0; i<args.length; i++) {
				// The look-and-feel name is the argument after the flag; ++i also skips it so it
				// is not read as another flag.
				if (args[i].equals("-_lookAndFeel")) _lookAndFeel = args[++i];
				else if (args[i].equals("-_decorateWindows")) _decorateWindows = true;
				else if (args[i].equals("-_doNotDecorateWindows")) _decorateWindows = false;
			}
		}
		if (_lookAndFeel!=null) OSPRuntime.setLookAndFeel(_decorateWindows, _lookAndFeel);

		ResourceLoader.addSearchPath(_getModelDirectory());	

		// The flag stops the library path from being set twice; both places set the same path, so
		// the later call runs only when osp_ejs is unset or reading it throws.
		boolean _Ejs_Code_ref_set = false;
		try {
		  	if (System.getProperty("osp_ejs") != null) {
			  Simulation.setPathToLibrary("D:/jdoe/EJS/EJS_4.1_081216/bin/config/");
			  _Ejs_Code_ref_set = true;
			}
		} 
		catch (Exception e) {
		}
		// A missing or non-numeric screen property makes parseInt throw, and the default screen is
		// then left as it was.
		try {
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} 
		catch(Exception e){}

		if (!_Ejs_Code_ref_set) Simulation.setPathToLibrary("D:/jdoe/EJS/EJS_4.1_081216/bin/config/");

		new csp7_pc(args);
	}

	public csp7_pc() {
		this(null,null,null,null,null,false);
	}

 	public csp7_pc(String[] args) {
 		this(null,null,null,null,args,true);
 	}

 	/**
 	 * The simulation's constructor itself stores the view in _model._view and calls reset, so the
 	 * cast below only reads it back; arguments are processed once the view exists.
 	 */
 	public csp7_pc(String _viewName,Frame _viewFrame,URL _viewCodeBase,LauncherApplet _viewApplet,String[] args, boolean _showView) {
		super();

	    __theArguments = args;
	    __theApplet = _viewApplet;
	// set decimal separator to be a period
		NumberFormat nf = NumberFormat.getInstance();
		if (nf instanceof DecimalFormat) {
			DecimalFormat df = (DecimalFormat) nf;
			df.getDecimalFormatSymbols().setDecimalSeparator('.');
		}
		_simulation = new csp7_pcSimulation(this,_viewName,_viewFrame,_viewCodeBase,_showView);
		_view = (csp7_pcView) _simulation.getView();
		_simulation.processArguments(args);               
 		}

	public View getView() { return _view; }

	public Simulation getSimulation() { return _simulation; }

	/**
	 * Called from initialize after the grids are filled; the work is done by the inherited
	 * _external object.
	 */
	public void _resetSolvers() {
		_external.resetIC();
	}

	public String _externalInitCommand(String str) {
		return "";
	}

	public synchronized void _externalSetValues(boolean getFields,ExternalApp aplic) {
	}

	public synchronized void _externalGetValues(boolean getFields, ExternalApp aplic) {
	}

	/**
	 * Number of control points; segments and coefficient arrays number c_n - 1 = 6.
	 */
	public int c_n = 7;
	public double[] c_x, c_y;
	/**
	 * Control-point spacing 1/6 ≈ 0.1667, so c_x runs 0, 0.1667, …, 1.
	 */
	public double ddx = 1/(c_n - 1.0); 
	/**
	 * With pdx = 1/65 ≈ 0.01538, sample x runs from 0 to 64/65 ≈ 0.985 and never reaches 1.
	 */
	public int p_n = 65;
	public double[] p_x, p_y;
	public double[] p_dx, p_dy;
	public double pdx = 1.0/p_n;
	/**
	 * On segment j the curve is a[j] + b[j]h + c[j]h² + d[j]h³ with h = x - c_x[j].
	 */
	public double[] a, b, c, d;
	public double[] xd, yd;
	public double[] dxd, dyd;
	public double[] yd2, dyd2;

	/**
	 * Needs the arrays allocated by reset; places control x on the 1/6 grid and sample x on the
	 * 1/65 grid.
	 */
	public void _initialization1() {
		for(int i = 0; i < c_n; i++)
			c_x[i] = i*ddx; 
		for(int i = 0; i < p_n; i++)
			p_x[i] = i*pdx; 	
	}

	public void _initialization2(){
		for(int i = 0; i < p_n; i++){
			xd[i] = i*pdx;
		}
	}

	/**
	 * Re-pins each control x to its grid slot, so only heights can change, and clamps each height
	 * into [-1, 1], e.g. 1.4 becomes 1.
	 */
	public void _constraints1() {
		for(int i = 0; i <  c_n; i++) {
			c_x[i] = i*ddx;
			c_y[i] = Math.min(c_y[i], 1);
			c_y[i] = Math.max(c_y[i], -1);
		}

		// cs_function reads a, b, c and d, which _constraints2 refreshes only after this loop, so
		// these samples use the coefficients from the previous update, all zero right after reset.
		for(int i = 0; i < p_n; i++) {
			double currentx = i*pdx;
			p_y[i] = cs_function(currentx);
			// Change over one sampling step, stored beside p_dx, which holds pdx.
			p_dy[i] = cs_function(currentx + pdx) - cs_function(currentx);
		}
	}

	/**
	 * Each coefficient is a fixed linear combination of the seven clamped heights, so the cost per
	 * update is constant; a[j] is the height at the left end of segment j, so each cubic starts at
	 * its control point.
	 */
	public void _constraints2() {

		a[0] = c_y[0];
		a[1] = c_y[1];
		a[2] = c_y[2];
		a[3] = c_y[3];
		a[4] = c_y[4];
		a[5] = c_y[5];

		b[0] = -9.8038*c_y[0] + 14.627*c_y[1] - 6.1148*c_y[2] + 1.6364*c_y[3] - 0.43062*c_y[4] + 0.10048*c_y[5] - 0.014354*c_y[6];
		b[1] = -2.1962*c_y[0] - 2.6268*c_y[1] + 6.1148*c_y[2] - 1.6364*c_y[3] + 0.43062*c_y[4] - 0.10048*c_y[5] + 0.014354*c_y[6];
		b[2] = 0.58852*c_y[0] - 4.1196*c_y[1] - 0.3445*c_y[2] + 4.9091*c_y[3] - 1.2919*c_y[4] + 0.30144*c_y[5] - 0.043062*c_y[6];
		b[3] = -0.15789*c_y[0] + 1.1053*c_y[1] - 4.7368*c_y[2] + 4.7368*c_y[4] - 1.1053*c_y[5] + 0.15789*c_y[6];
		b[4] = 0.043062*c_y[0] - 0.30144*c_y[1] + 1.2919*c_y[2] - 4.9091*c_y[3] + 0.3445*c_y[4] + 4.1196*c_y[5] - 0.58852*c_y[6];
		b[5] = -0.014354*c_y[0] + 0.10048*c_y[1] - 0.43062*c_y[2] + 1.6364*c_y[3] - 6.1148*c_y[4] + 2.6268*c_y[5] + 2.1962*c_y[6];

		c[0] = 22.823*c_y[0] - 51.761*c_y[1] + 36.689*c_y[2] - 9.8182*c_y[3] + 2.5837*c_y[4] - 0.60287*c_y[5] + 0.086124*c_y[6];
		c[1] = 22.823*c_y[0] - 51.761*c_y[1] + 36.689*c_y[2] - 9.8182*c_y[3] + 2.5837*c_y[4] - 0.60287*c_y[5] + 0.086124*c_y[6];
		c[2] = -6.1148*c_y[0] + 42.804*c_y[1] - 75.445*c_y[2] + 49.091*c_y[3] - 12.919*c_y[4] + 3.0144*c_y[5] - 0.43062*c_y[6];
		c[3] = 1.6364*c_y[0] - 11.455*c_y[1] + 49.091*c_y[2] - 78.545*c_y[3] + 49.091*c_y[4] - 11.455*c_y[5] + 1.6364*c_y[6];
		c[4] = -0.43062*c_y[0] + 3.0144*c_y[1] - 12.919*c_y[2] + 49.091*c_y[3] - 75.445*c_y[4] + 42.804*c_y[5] - 6.1148*c_y[6];
		c[5] = 0.086124*c_y[0] - 0.60287*c_y[1] + 2.5837*c_y[2] - 9.8182*c_y[3] + 36.689*c_y[4] - 51.761*c_y[5] + 22.823*c_y[6];

		// d is zero on the first and last segments, so those two pieces are quadratics.
		d[0] = 0;
		d[1] = -57.876*c_y[0] + 189.13*c_y[1] - 224.27*c_y[2] + 117.82*c_y[3] - 31.005*c_y[4] + 7.2344*c_y[5] - 1.0335*c_y[6];
		d[2] = 15.502*c_y[0] - 108.52*c_y[1] + 249.07*c_y[2] - 255.27*c_y[3] + 124.02*c_y[4] - 28.938*c_y[5] + 4.134*c_y[6];
		d[3] = -4.134*c_y[0] + 28.938*c_y[1] - 124.02*c_y[2] + 255.27*c_y[3] - 249.07*c_y[4] + 108.52*c_y[5] - 15.502*c_y[6];
		d[4] = 1.0335*c_y[0] - 7.2344*c_y[1] + 31.005*c_y[2] - 117.82*c_y[3] + 224.27*c_y[4] - 189.13*c_y[5] + 57.876*c_y[6];
		d[5] = 0;
	}	

	/**
	 * Samples the first and second derivatives on the curve's grid, each with its forward
	 * difference; this runs after _constraints2, so it reads the fresh coefficients.
	 */
	public void _constraints3(){
		for(int i = 0; i < p_n; i++){
			double currentx = i*pdx;
			yd[i] = cs_d1function(currentx);
			dyd[i] = cs_d1function(currentx + pdx) - cs_d1function(currentx);
		}
		for(int i = 0; i < p_n; i++){
			double currentx = i*pdx;
			yd2[i] = cs_d2function(currentx);
			dyd2[i] = cs_d2function(currentx + pdx) - cs_d2function(currentx);
		}
	}

	/**
	 * Finds the segment holding x by linear scan and evaluates its cubic in Horner form. Example:
	 * x = 0.45 lies in [0.3333, 0.5), so j = 2 and h ≈ 0.1167. x below c_x[0] uses segment 0, and
	 * x at or past c_x[6] = 1 uses segment 5, extending the end cubics.
	 */
	public double cs_function(double x) {
		int j = 1;
		if(x < c_x[0]) {
			j = 0;
		}	
		else if (x >= c_x[c_n -1]) {
			j = c_n - 2;
		}
		else {
			for(int i = 0; i < (c_n - 1); i++) {
				if ((x >= c_x[i]) && (x < c_x[i+1])) {
					j = i;
					break;
				}
			}
		}

		double h = x - c_x[j];
		return a[j] + h*(b[j] + h*(c[j] + h*d[j]));

	}

	/**
	 * Same segment search as cs_function; returns the cubic's derivative b + 2ch + 3dh².
	 */
	public double cs_d1function(double x){
		int j = 1;
		if(x < c_x[0]) {
			j = 0;
		}	
		else if (x >= c_x[c_n -1]) {
			j = c_n - 2;
		}
		else {
			for(int i = 0; i < (c_n - 1); i++) {
				if ((x >= c_x[i]) && (x < c_x[i+1])) {
					j = i;
					break;
				}
			}
		}

		double h = x - c_x[j];
		return b[j] + h*(2*c[j] + 3*d[j]*h);			
	}

	/**
	 * Same segment search; returns 2c + 6dh, which is linear within each segment.
	 */
	public double cs_d2function(double x){
		int j = 1;
		if(x < c_x[0]) {
			j = 0;
		}	
		else if (x >= c_x[c_n -1]) {
			j = c_n - 2;
		}
		else {
			for(int i = 0; i < (c_n - 1); i++) {
				if ((x >= c_x[i]) && (x < c_x[i+1])) {
					j = i;
					break;
				}
			}
		}

		double h = x - c_x[j];
		return 2*c[j] + 6*d[j]*h;					
	}

	/**
	 * Recreates each array at its fixed size and zero-fills it, except p_dx and dxd, which get
	 * pdx; pdx already holds 1/65 from its field initializer when they are filled.
	 */
	public synchronized void reset() {

		c_n = 7;
		c_x = new double[c_n];
		for(int i = 0; i < c_n; i++)
			c_x[i] = 0; 
		c_y = new double[c_n];
		for(int i = 0; i < c_n; i++)
			c_y[i] = 0; 
		ddx = 1/(c_n - 1.0);
		p_n = 65;
		p_x = new double[p_n];
		for(int i = 0; i < p_n; i++)
			p_x[i] = 0; 
		p_y = new double[p_n];
		for(int i = 0; i < p_n; i++)
			p_y[i] = 0; 
		p_dx = new double[p_n];
		for(int i = 0; i < p_n; i++)
			p_dx[i] = pdx; 
		p_dy = new double[p_n];
		for(int i = 0; i < p_n; i++)
			p_dy[i] = 0;
		pdx = 1.0/p_n;
		a = new double[c_n - 1];
		for(int i = 0; i < c_n - 1; i++)
			a[i] = 0; 
		b = new double[c_n - 1];
		for(int i = 0; i < c_n - 1; i++)
			b[i] = 0; 
		c = new double[c_n - 1];
		for(int i = 0; i < c_n - 1; i++)
			c[i] = 0; 
		d = new double[c_n - 1];
		for(int i = 0; i < c_n - 1; i++)
			d[i] = 0; 
		xd = new double[p_n];
		for(int i = 0; i < p_n; i++)
			xd[i] = 0;
		yd = new double[p_n];
		for(int i = 0; i < p_n; i++)
			yd[i] = 0;
		dxd = new double[p_n];
		for(int i = 0; i < p_n; i++)
			dxd[i] = pdx;
		dyd = new double[p_n];
		for(int i = 0; i < p_n; i++)
			dyd[i] = 0;
		yd2 = new double[p_n];
		for(int i = 0; i < p_n; i++)
			yd2[i] = 0;
		dyd2 = new double[p_n];
		for(int i = 0; i < p_n; i++)
			dyd2[i] = 0;
	}

	/**
	 * Relies on reset having allocated the arrays; fills the grids before resetting the external
	 * solver.
	 */
	public synchronized void initialize() {
		_initialization1();
		_initialization2();
		_resetSolvers();
	}

	public synchronized void step() {
	}

	/**
	 * Order matters: clamping and curve sampling, then coefficients, then derivative sampling.
	 */
	public synchronized void update() {
		_constraints1();
		_constraints2();
		_constraints3();
	}

	/**
	 * After this, reset must run again before update or any cs_ evaluation, or they throw
	 * NullPointerException.
	 */
	public void _freeMemory() {
		c_x = null;
		c_y = null;
		p_x = null;
		p_y = null;
		p_dx = null;
		p_dy = null;
		a = null;
		b = null;
		c = null;
		d = null;
		xd = null;
		yd = null;
		dxd = null;
		dyd = null;
		yd2 = null;
		dyd2 = null;
		System.gc();
	}
}
