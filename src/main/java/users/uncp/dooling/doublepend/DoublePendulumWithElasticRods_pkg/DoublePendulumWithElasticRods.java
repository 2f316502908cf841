package users.uncp.dooling.doublepend.DoublePendulumWithElasticRods_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.RK4;
import org.opensourcephysics.tools.ResourceLoader;

/**
* DoublePendulumWithElasticRods is the top level java class in the model 
* DoublePendulumWithElasticRods.
*/
@SuppressWarnings("all")
public class DoublePendulumWithElasticRods extends Model {

  public DoublePendulumWithElasticRodsSimulation _simulation = null;
  public DoublePendulumWithElasticRodsView _view = null;
  public DoublePendulumWithElasticRods _model = this; // Useful shorthand for the simulation code

  //_______________________________ constructors __________________________

   // Map that contains all HTML pages info, which are different for different languages
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

  static {
    __translatorUtil = new TranslatorUtil();
    __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
  }

  /**
   * Adds a HTML page info.
   * @param htmlPage the name given to identify the page. Depends on the simulation and is not locale dependent
   * @param locale the given locale
   * @param info The info to be displayed in the html page
   * @param path the path to the html page in the jar file
   */
  public static void _addHtmlPageInfo(final String htmlPage,final String locale, final String info, final String path) {
    Set<HtmlPageInfo> set = __htmlPagesMap.get(htmlPage);
    // Creates the per-page set on first use. Unknown locales are dropped without notice.
    if (set==null) { set = new HashSet<HtmlPageInfo>(); __htmlPagesMap.put(htmlPage,set); }
    LocaleItem localeInfo = LocaleItem.getLocaleItem(locale);
    if (localeInfo!=null) set.add(new HtmlPageInfo(localeInfo,info,path));
  }

  /**
   * Gets a HTML page info.
   * @param htmlPage the name given to identify the page. Depends on the simulation and is not locale dependent
   * @param locale the given locale
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(final String htmlPage, final LocaleItem locale) {
    Set<HtmlPageInfo> set = __htmlPagesMap.get(htmlPage);
    if (set==null) return null;
    HtmlPageInfo defaultInfo = null;
    // An exact locale match returns at once. Otherwise the default entry is used, or null if there
    // is none. HashSet order decides which default wins when there are several.
    for (HtmlPageInfo info : set) {
      if (info.getLocaleItem().isDefaultItem()) defaultInfo = info;
      if (info.getLocaleItem().equals(locale)) return info;
    }
    return defaultInfo;
  }

  @Override
  public HtmlPageInfo _getHtmlPageInfo(final String htmlPage, final LocaleItem locale) {
    return _getHtmlPageClassInfo(htmlPage,locale);
  }
  public static String _getEjsModel() {return "/users/uncp/dooling/doublepend/DoublePendulumWithElasticRods.ejs";}
  public static String _getModelDirectory() {return "users/uncp/dooling/doublepend/";}
  public static Dimension _getEjsAppletDimension() {return new Dimension(626, 564 );}
  /**
   * A new set is built on every call, so callers may change it.
   */
  public static Set<String> _getEjsResources() {
    Set<String> set = new HashSet<String>();
    set.add("/users/uncp/dooling/doublepend/doublependiagram.jpg");
    set.add("/users/uncp/dooling/doublepend/doublepeneqn4.jpg");
    set.add("/users/uncp/dooling/doublepend/doublepeneqn2.jpg");
    set.add("/users/uncp/dooling/doublepend/doublepeneqn.jpg");
    return set;
  }

  public static boolean _common_initialization(final String[] arguments) {
    // Set look and feel
    String __lookAndFeel = null;
    boolean __decorateWindows = true;
    if (arguments!=null) {
    	for (int __i=0; __i<arguments.length;__i++) {
        	// The flag consumes the next argument as the look-and-feel name.
        	if ( arguments[__i].equals("-_lookAndFeel") ) { __lookAndFeel= arguments[++__i];}
        	else if ( arguments[__i].equals("-_decorateWindows") ) { __decorateWindows= true;}
        	else if ( arguments[__i].equals("-_doNotDecorateWindows") ) { __decorateWindows= false;}
    	}
  	}
    if (__lookAndFeel!=null) OSPRuntime.setLookAndFeel( __decorateWindows , __lookAndFeel );
    ResourceLoader.addSearchPath("users/uncp/dooling/doublepend/");
    boolean __ejsLib = false;
    // Property reads sit in try blocks because they can throw SecurityException under a security
    // manager.
    try {if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);} catch (Exception exc) {}
    try {if (System.getProperty("osp_ejs")!=null) {__ejsLib=true; org.colos.ejs.library.Simulation.setPathToLibrary("C:/Users/example/EJS/EJS_4.3.7/bin/config/");}} catch (Exception exc) {__ejsLib=false;}
    // A missing "screen" property makes parseInt throw, so the default screen is kept.
    try { EjsControl.setDefaultScreen( Integer.parseInt(System.getProperty("screen")));} catch (Exception exc) {}
    
    // Whether or not osp_ejs is set, the same library path ends up set.
    if (!__ejsLib) org.colos.ejs.library.Simulation.setPathToLibrary("C:/Users/example/EJS/EJS_4.3.7/bin/config/");

    // Add html info for intro page
    _addHtmlPageInfo("Intro Page", "_default_", "Intro Page","./DoublePendulumWithElasticRods_Intro 1.html");
    return true;
  }

  /**
   * Main program
   */
  public static void main(String[] _arguments) {
    if (!_common_initialization(_arguments)) {
      // In launcher mode the process is left running for the launcher. Otherwise it exits with
      // status -1.
      if(OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new DoublePendulumWithElasticRods(_arguments);
  }

  /**
   * Returns the drawing frame component of a new instance of the model
   */
  public static JComponent getModelPane(String[] _arguments, JFrame _frame) {
    if (!_common_initialization(_arguments)) return null;
    // Builds an embedded instance and hands back only its "drawingFrame" component.
    return (JComponent) new DoublePendulumWithElasticRods("drawingFrame", _frame, null, null, _arguments, true)._getView().getComponent("drawingFrame");
  }

  /**
   * Constructor
   */
  public DoublePendulumWithElasticRods() {
    this(null, null, null, null, null, false);
  }

  /**
   * Constructor
   */
  public DoublePendulumWithElasticRods(String[] _arguments) {
    this(null, null, null, null, _arguments, true);
  }

  /**
   * Constructor
   */
  public DoublePendulumWithElasticRods(String _name, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _arguments, boolean _embedded) {
    // Control windows stay hidden while the simulation and view are built and arguments processed.
    // An exception in between leaves them hidden.
    ControlWindow.setKeepHidden(true);
    __theArguments = _arguments;
    __theApplet = _applet;
    NumberFormat _tmpFormat = NumberFormat.getInstance();
    if(_tmpFormat instanceof DecimalFormat) {
      DecimalFormatSymbols _tmpSymbols= ((DecimalFormat)_tmpFormat).getDecimalFormatSymbols();
      _tmpSymbols.setDecimalSeparator('.');
    }
    _simulation = new DoublePendulumWithElasticRodsSimulation( this, _name, _frame, _codebase, _embedded);
    _view = (DoublePendulumWithElasticRodsView) _simulation.getView();
    _simulation.processArguments(_arguments);
    ControlWindow.setKeepHidden(false);
  }

  public String _getClassEjsModel() {return _getEjsModel();}
  public Set<String> _getClassEjsResources() {return _getEjsResources(); }
  public String _getClassModelDirectory() {return _getModelDirectory();}
  public View _getView() {return  _view;}
  public Simulation _getSimulation() {return _simulation;}

  /**
   * With dt = 0.00008, 100 steps advance t by 0.008 per display refresh.
   */
  public int _getPreferredStepsPerDisplay() {return 100;}

  //_______________________________ The model ____________________________


    /**
     * Resets the model variables and other behavior to their initial values.
     */
  public void _resetModel() {

    // Only the variables listed here are reset. m1, m2, k, drg, lo1, lo2, thd1 and thd2 keep their
    // current values, and l1, l2 copy the current lo1, lo2.
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    xo = 0;
    yo = 0;
    l1 = lo1;
    l2 = lo2;
    t = 0;
    dt = 0.00008;
    g = 9.81;
    pi = Math.PI;
    vx1 = 0;
    vx2 = 0;
    vy1 = 0;
    vy2 = 0;
    numboox = 1;
    numbooy = 2;
    ytitle = "x2";
    xtitle = "t";
    showuser = false;
    // Rows 1 and 2 hold the x-axis and y-axis selections. Columns are the variable codes 1..15, so
    // 21 leaves room.
    bplot = new boolean[3][21];
      for (int i=0; i<3; i++)
        for (int j=0; j<21; j++)
          bplot[i][j] = false;
    // The new ODE object registers itself under "Evol Page", replacing the previous one in
    // _privateOdesList.
    _ODEi_evolution1 = new _ODE_evolution1();


  }

  public void _initializeSolvers() {
    // Each registered ODE pushes the current variables and restarts with dt.
    for( EJSODE solver : _privateOdesList.values() ) solver.initializeSolver();
  }

    /**
     * Computes the initial state.
     */
  public void _initializeModel() {

    // If the initialization page requests a break, the solvers are not initialized.
    __shouldBreak = false;
    if (_isEnabled_initialization1) _initialization1(); // initialization
    if (__shouldBreak) return;
    _initializeSolvers();

  }

  public void _automaticResetSolvers() {
    _ODEi_evolution1.automaticResetSolver();
  }

  public void _resetSolvers() {
    _ODEi_evolution1.resetSolver();
  }


    /**
     * Computes the state at each evolution step.
     */
  public void _stepModel() {

    __shouldBreak = false;
    if (_isEnabled_evolution1) _ODEi_evolution1.step();
  }



    /**
     * Computes the final state.
     */
  public void _updateModel() {

    __shouldBreak = false;
    // Derived values and plot values are computed after each step from the stepped state.
    if (_isEnabled_constraints1) _constraints1(); // constraints
    if (__shouldBreak) return;
  }

    /**
     * Frees up memory.
     */
  public void _freeMemory() {

    // After this, _ODEi_evolution1 is null, so stepping or resetting solvers fails until
    // _resetModel builds a new one.
    getSimulation().setEnded();
    bplot = null;
    _ODEi_evolution1 = null; 
    System.gc(); // garbage collection
  }


  //__________________________ for solvers ____________________________


    protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();

    /**
     * Gets the solver corresponding to the current page.
     */
    public EJSODE _getODE(String pageName) {
      // A null page name makes Hashtable.get throw, which is reported as null.
      try { return _privateOdesList.get(pageName); }
      catch (Exception exc) { return null; }
    }

    /**
     * Gets the event solver corresponding to the current page.
     */
    public ODEInterpolatorEventSolver _getEventSolver(String pageName) {
      // An unknown page gives a null entry, and the resulting exception is reported as null.
      try { return _privateOdesList.get(pageName).getEventSolver(); }
      catch (Exception exc) { return null; }
    }


    /**
     * Sets the solver Class for the current page.
     */
    public void _setSolverClass(String pageName, Class<?> solverClass) {
      try { _privateOdesList.get(pageName).setSolverClass(solverClass); }
      catch (Exception exc) {
    	  System.err.println("There is no ODE with this name "+pageName);	  
      }
    }

    /**
     * Sets the solver Class for the current page.
     */
    public String _setSolverClass(String pageName, String solverClassName) {
      // Checked here because the ODE's setSolverClass calls trim on the name.
      if (solverClassName==null) {
    	  System.err.println("Null solver class name!");
    	  return null;
      }
      try { return _privateOdesList.get(pageName).setSolverClass(solverClassName); }
      catch (Exception exc) {
    	  System.err.println("There is no ODE with this name "+pageName);
      }
      return null;
    }

  

  //_______________________ variable declarations ___________________

  public double xo = 0;
  public double yo = 0;
  public double x1;
  public double y1;
  public double t1;
  public double x2;
  public double y2;
  public double t2;
  public double m1;
  public double m2;
  public double lo1;
  public double lo2;
  /**
   * lo1 and lo2 are still 0 when these initializers run. _resetModel and _initialization1 assign
   * the real lengths.
   */
  public double l1 = lo1;
  public double l2 = lo2;
  /**
   * th1 and th2 are radians from the +x axis. thd1 and thd2 are degrees from straight down, with
   * the sign giving the side.
   */
  public double th1;
  public double th2;
  public double thd1; // angle in degrees
  public double thd2;
  public double t = 0;
  /**
   * These initial values are assigned again in _resetModel, so change both together.
   */
  public double dt = 0.00008;
  public double g = 9.81;
  public double pi = Math.PI;
  public double f1x;
  public double f1y;
  public double f2x;
  public double f2y;
  public double t1x;
  public double t2x;
  public double t1y;
  public double t2y;
  /**
   * k scales the rod pull by extension. drg multiplies velocity in the drag terms.
   */
  public double k;
  public double drg;
  public double vx1 = 0;
  public double vx2 = 0;
  public double vy1 = 0;
  public double vy2 = 0;
  public double ax1;
  public double ax2;
  public double ay1;
  public double ay2;
  public double v1;
  public double v2;
  public double ke1;
  public double ke2;
  public double ke;
  public double pe1;
  public double pe2;
  public double pe;
  public double te;
  public double plotx;
  public double ploty;
  public int numboox = 1;
  public int numbooy = 2;
  public boolean clear;
  public String ytitle = "x2";
  public String xtitle = "t";
  public String plotitle = "";
  public boolean showuser = false;
  public boolean[][] bplot;
  /**
   * j is a field shared by the loops in _initialization1, setboox and setbooy.
   */
  public int i;
  public int j;


  //_______________________ other variables ________________________

  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;
  private _ODE_evolution1 _ODEi_evolution1;


  //______________________________ Methods _____________________________

  public void _setPageEnabled(String pageName, boolean _enable_) {
  	// Names must match exactly. Each page is checked separately.
  	boolean found=false;
    if ("Init Page".equals(pageName)) {
  		found=true; _isEnabled_initialization1 = _enable_;
	}
    if ("Evol Page".equals(pageName)) {
  		found=true; _isEnabled_evolution1 = _enable_;
      // Toggling evolution forces a reinitialize, so stepping resumes from the current variables
      // rather than the solver's previous state.
      _automaticResetSolvers();
	}
    if ("FixRel Page".equals(pageName)) {
  		found=true; _isEnabled_constraints1 = _enable_;
	}
	if (!found)	System.out.println("_setPageEnabled() warning. Page not found: "+pageName);

  }

  /**
   * Init
   */
  public void _initialization1() { //  "Init Page"
    
    j = 0;
    while(j < 21) {
      bplot[1][j] = false;j++;}
        j = 0;
    while(j < 21) {
      bplot[2][j] = false;j++;}
        // Selects t on the x axis and x1 on the y axis. The column indices match the codes passed
        // to setboox and setbooy.
        bplot[1][1] = true;
    xtitle = "t";
    bplot[2][2] = true;
    ytitle = "x1";
    numboox = 1;
    numbooy = 2;
    vx1 = 0;
    vx2 = 0;
    vy1 = 0;
    vy2 = 0;
    l1 = lo1;
    l2 = lo2;
    // Converts degrees measured from straight down into a radian angle from the +x axis. thd1 = 0
    // gives th1 = -90 deg, so x1 = 0 and y1 = -l1. thd1 = 30 gives th1 = -60 deg, so x1 = 0.5*l1
    // and y1 = -0.866*l1.
    th1 = (thd1-90.0)*(pi/180.0);
    th2 = (thd2-90.0)*(pi/180.0);
    x1 = l1*Math.cos(th1);
    y1 = l1*Math.sin(th1);
    x2 = l2*Math.cos(th2)+x1;
    y2 = l2*Math.sin(th2)+y1;
  } // End of initialization1() method


  /**
   * Evolution
   */
  private class _ODE_evolution1 implements EJSODE {

    /**
     * Integrates the two masses' positions and velocities plus t, using an event-solver wrapper
     * around the chosen solver class.
     */
    private ODESolverInterpolator __solver=null;
    private ODEInterpolatorEventSolver __eventSolver=null;
    private Class<?> __solverClass=null;
    private double[] __state=null;
    private boolean __ignoreErrors=false;
    /**
     * __mustInitialize requests a full initializeSolver. __mustReinitialize means variables
     * changed outside the solver. __mustUserReinitialize is an explicit reset.
     */
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    private boolean __mustUserReinitialize = false;
    private boolean __mustReinitialize = true;

    /**
     * RK4 is the default. Registering under "Evol Page" replaces any earlier entry, so the newest
     * instance is the one _initializeSolvers sees.
     */
    _ODE_evolution1() {
      __solverClass = RK4.class;
      __instantiateSolver();
      _privateOdesList.put("Evol Page",_ODE_evolution1.this);
    }

    public ODEInterpolatorEventSolver getEventSolver() {return __eventSolver;}

    public void setSolverClass(Class<?> solverClass) {
      __solverClass=solverClass;
      __instantiateSolver();
    }

    public String setSolverClass(String solverClassName) {
    	String className = "org.opensourcephysics.numerics.";
    	// Matching is by case-insensitive substring, and the first branch that matches wins.
    	// "eulerrichardson" picks EulerRichardson; a name with "7" under "fehl" picks Fehlberg78;
    	// a name with "8" under "dorm" or "dopri" picks Dopri853.
    	String solver = solverClassName.trim().toLowerCase();
        if (solver.indexOf("euler")>=0) {
          if (solver.indexOf("rich")>=0) className = className + "rk.EulerRichardson";
      	  else className = className + "rk.Euler";
        }
      	else if (solver.indexOf("verlet")>=0) { className = className + "symplectic.VelocityVerlet";}
      	else if (solver.indexOf("runge")>=0) { className = className + "rk.RK4";}
      	else if (solver.indexOf("rk4")>=0) { className = className + "rk.RK4";}
        else if (solver.indexOf("boga")>=0) { className = className + "rk.BogackiShampine23";}
        else if (solver.indexOf("cash")>=0) { className = className + "rk.CashKarp45";}
        else if (solver.indexOf("fehl")>=0) {
          if (solver.indexOf("7")>=0) className = className + "rk.Fehlberg78";
      	  else className = className + "rk.Fehlberg8";
        }
        else if (((solver.indexOf("dorm")>=0) || (solver.indexOf("dopri")>=0))) {
          if (solver.indexOf("8")>=0) className = className + "rk.Dopri853";
      	  else className = className + "rk.Dopri5";
        }
      	else if (solver.indexOf("radau")>=0) { className = className + "rk.Radau5";}
      	else if (solver.indexOf("qss")>=0) { className = className + "qss.Qss3";}
        else {
          System.err.println("There is no solver with this name "+solver);
          return null;
        }
        // The class name is returned even if loading throws. The stack trace is printed and the
        // old solver is kept.
        try { setSolverClass(Class.forName(className)); }
        catch (Exception exc) { exc.printStackTrace();}
        return className;
      }

    /**
     * Reallocating leaves __state zeroed, so the push flags a reinitialize whenever any variable
     * is nonzero. The solver class needs a constructor taking one ODE. If reflection fails, the
     * old __solver, or null on first use, is what gets wrapped.
     */
    private void __instantiateSolver() {
      __state = new double[9];
      __pushState(); // Get initial state
      try {
        __solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(ODE.class).newInstance(this);
      } 
      catch (Exception exc) {exc.printStackTrace();}
      __eventSolver = new ODEInterpolatorEventSolver(__solver);
      // Forces initializeSolver on the next step, so dt and tolerances are applied to the new
      // solver.
      __mustInitialize = true;
    }

    public void setEnabled(boolean val) { __isEnabled = val; }

    public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }

    public double getInternalStepSize() { return __eventSolver.getSolver().getInternalStepSize(); }

    public boolean isAccelerationIndependentOfVelocity() {return false ;}

    // Initialize (remove all events)
    public void initializeSolver() {
      // Push first so the solver starts from the current variables. Initializing clears all
      // events.
      __pushState(); // state might have changed
      __eventSolver.removeAllEvents();
      __eventSolver.initialize(dt);
    	__eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setEstimateFirstStep(false);
      // With exceptions disabled, failures show up only through getErrorCode, which __privateStep
      // checks.
      __eventSolver.setEnableExceptions(false);
      __eventSolver.setTolerances(0.00001, 0.00001);
      // The first step after initialization also reinitializes from the pushed state.
      __mustReinitialize = true;
      __mustInitialize = false;
    }

    private void __pushState() {
      int _index_=0;
        // The state layout is x1, vx1, x2, vx2, y1, vy1, y2, vy2, t, nine slots. getRate and the
        // unpacking in __privateStep must use the same order. Any variable that differs from the
        // solver's copy sets __mustReinitialize, so edits made outside the solver restart it from
        // the new values.
        if (__state[_index_] != x1) __mustReinitialize=true;
      __state[_index_++] = x1;
        if (__state[_index_] != vx1) __mustReinitialize=true;
      __state[_index_++] = vx1;
        if (__state[_index_] != x2) __mustReinitialize=true;
      __state[_index_++] = x2;
        if (__state[_index_] != vx2) __mustReinitialize=true;
      __state[_index_++] = vx2;
        if (__state[_index_] != y1) __mustReinitialize=true;
      __state[_index_++] = y1;
        if (__state[_index_] != vy1) __mustReinitialize=true;
      __state[_index_++] = vy1;
        if (__state[_index_] != y2) __mustReinitialize=true;
      __state[_index_++] = y2;
        if (__state[_index_] != vy2) __mustReinitialize=true;
      __state[_index_++] = vy2;
        if (__state[_index_] != t) __mustReinitialize=true;
      __state[_index_++] = t;
    }

    public void resetSolver() { __mustUserReinitialize = true; }
    
    public void automaticResetSolver() { __mustReinitialize = true; }

    /**
     * Yes ignores every later error from this ODE object. Cancel pauses the simulation. No
     * continues and prompts again on the next error. In every case the solver is flagged to
     * reinitialize. The dialog blocks until answered.
     */
    private void __errorAction() {
      if (__ignoreErrors) return; // ignore the error
      System.err.println(__eventSolver.getErrorMessage());
      int selection = JOptionPane.showConfirmDialog (_view.getComponent(_simulation.getMainWindow()),
		Simulation.getEjsString("ODEError.Continue"),
		Simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
      if (selection==JOptionPane.YES_OPTION) __ignoreErrors = true;
      else if (selection==JOptionPane.CANCEL_OPTION) _pause();
      __mustReinitialize=true;
    }

    public double step() { return __privateStep(false); }

    public double solverStep() { return __privateStep(true); }

    private double __privateStep(boolean sstep) {
      // When disabled or when dt is 0, the step does nothing, returns 0 and leaves the variables
      // untouched.
      if (!__isEnabled) return 0; // disabled
      if (dt == 0) return 0;
      double retval=0.0;
      if (__mustInitialize) initializeSolver();
      // Step size and limits are applied again on every step, so a change to dt takes effect on
      // the next step.
      __eventSolver.setStepSize(dt);
      __eventSolver.setInternalStepSize(dt);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setTolerances(0.00001, 0.00001);
      // Pushing must come before the reinitialize checks, because the push is what detects edits
      // made between steps.
      __pushState(); // push to state variables in the solver
      // A user reset takes precedence over an automatic one and clears both flags.
      if (__mustUserReinitialize) {
        __eventSolver.userReinitialize();
        __mustUserReinitialize = false;
        __mustReinitialize = false;
        if (__eventSolver.getErrorCode()!=0) __errorAction(); // Error processing
      }
      else if (__mustReinitialize) {
        __eventSolver.reinitialize();
        __mustReinitialize = false;
        if (__eventSolver.getErrorCode()!=0) __errorAction(); // Error processing
      }
      // sstep asks the solver for its largest step. Otherwise it advances by dt.
      if (sstep) retval=__eventSolver.maxStep();
      else retval=__eventSolver.step();
      // Unpacks in the same order __pushState writes.
      int _index_=0;
      x1 = __state[_index_++];
      vx1 = __state[_index_++];
      x2 = __state[_index_++];
      vx2 = __state[_index_++];
      y1 = __state[_index_++];
      vy1 = __state[_index_++];
      y2 = __state[_index_++];
      vy2 = __state[_index_++];
      t = __state[_index_++];
      if (__eventSolver.getErrorCode()!=0) __errorAction();
      return retval;
    }

    public double[] getState() { return __state; }
    
    public void getRate(double [] _state_, double [] _rate_) {
      // The last slot is the rate of t. The final assignment below sets it to 1, so t advances
      // with the solver's independent variable.
      _rate_[_rate_.length-1] = 0;
      int _index_=-1;
      int _indexp_=0;
      double x1 = _state_[_indexp_++];
      double vx1 = _state_[_indexp_++];
      double x2 = _state_[_indexp_++];
      double vx2 = _state_[_indexp_++];
      double y1 = _state_[_indexp_++];
      double vy1 = _state_[_indexp_++];
      double y2 = _state_[_indexp_++];
      double vy2 = _state_[_indexp_++];
      double t = _state_[_indexp_++];
      _index_++;
      _rate_[_index_++] = vx1;
      // The force methods take positions only. Their drag terms read the fields vx1..vy2, which
      // hold the values pushed at the start of the step, not the stage velocities unpacked above.
      // Each call also overwrites the fields l1, l2, t1x, t2x, t1y, t2y and the f fields.
      _rate_[_index_++] = ffx1(xo,x1,x2,yo,y1,y2)/m1;
      _rate_[_index_++] = vx2;
      _rate_[_index_++] = ffx2(xo,x1,x2,yo,y1,y2)/m2;
      _rate_[_index_++] = vy1;
      _rate_[_index_++] = ffy1(xo,x1,x2,yo,y1,y2)/m1;
      _rate_[_index_++] = vy2;
      _rate_[_index_++] = ffy2(xo,x1,x2,yo,y1,y2)/m2;
      _rate_[_index_++] = 1;
    }

  }

  /**
   * Fixrel
   */
  public void _constraints1() { //  "FixRel Page"
    
    ke1 = 0.5*m1*(vx1*vx1+vy1*vy1);
    ke2 = 0.5*m2*(vx2*vx2+vy2*vy2);
    ke = ke1+ke2;
    // Potential energy is zero at y = 0. te sums the kinetic and gravitational terms only.
    pe1 = m1*g*y1;
    pe2 = m2*g*y2;
    pe = pe1+pe2;
    te = ke+pe;
    // This inverts the mapping in _initialization1. asin covers only -90..90, so the result lies
    // in 0..180 and the sign of x1 restores the side. For y1 = -0.866*l1, asin gives -60 and thd1
    // = 30. l1 and l2 are the present lengths of the rods, not lo1 and lo2.
    l1 = Math.sqrt((x1-xo)*(x1-xo)+(y1-yo)*(y1-yo));
    l2 = Math.sqrt((x2-x1)*(x2-x1)+(y2-y1)*(y2-y1));
    thd1 = Math.asin((y1)/(l1))*180.0/pi+90.0;
    if (x1<0) {
      thd1 = -thd1;
    }
    // Angle 2 is measured at mass 1, from y2-y1. Its side is decided by x2 relative to x1.
    thd2 = Math.asin((y2-y1)/(l2))*180.0/pi+90.0;
    if (x2<x1) {
      thd2 = -thd2;
    }
    // Codes 1..7 are mass 1 quantities and 10..15 are mass 2. Any other code, including 8 and 9,
    // leaves plotx at its last value. The same codes are used in setboox and bplot.
    if (numboox==1) {
      plotx = t;
    }
    if (numboox==2) {
      plotx = x1;
    }
    if (numboox==3) {
      plotx = y1;
    }
    if (numboox==4) {
      plotx = thd1;
    }
    if (numboox==5) {
      plotx = ke1;
    }
    if (numboox==6) {
      plotx = vx1;
    }
    if (numboox==7) {
      plotx = vy1;
    }
    if (numboox==10) {
      plotx = x2;
    }
    if (numboox==11) {
      plotx = y2;
    }
    if (numboox==12) {
      plotx = thd2;
    }
    if (numboox==13) {
      plotx = ke2;
    }
    if (numboox==14) {
      plotx = vx2;
    }
    if (numboox==15) {
      plotx = vy2;
    }
    // Same code table as plotx.
    if (numbooy==1) {
      ploty = t;
    }
    if (numbooy==2) {
      ploty = x1;
    }
    if (numbooy==3) {
      ploty = y1;
    }
    if (numbooy==4) {
      ploty = thd1;
    }
    if (numbooy==5) {
      ploty = ke1;
    }
    if (numbooy==6) {
      ploty = vx1;
    }
    if (numbooy==7) {
      ploty = vy1;
    }
    if (numbooy==10) {
      ploty = x2;
    }
    if (numbooy==11) {
      ploty = y2;
    }
    if (numbooy==12) {
      ploty = thd2;
    }
    if (numbooy==13) {
      ploty = ke2;
    }
    if (numbooy==14) {
      ploty = vx2;
    }
    if (numbooy==15) {
      ploty = vy2;
    }
    plotitle = "User Plot     "+ytitle+" vs. "+xtitle;
    
  } // End of the method constraints1()


  /**
   * Custom method
   */
public double ffx1(double xo, double x1, double x2, double yo, double y1, double y2) {
    l1 = Math.sqrt((x1-xo)*(x1-xo)+(y1-yo)*(y1-yo));
    l2 = Math.sqrt((x2-x1)*(x2-x1)+(y2-y1)*(y2-y1));
    // The rod pull is k times the extension, directed along the rod. For example, with lo1 = 1, k
    // = 100 and mass 1 at 1.1 straight out in x, this gives -1.1*100*(1-1/1.1) = -10, that is 10
    // toward the pivot. A length of 0 (mass on its pivot) makes lo1/l1 divide by zero.
    t1x = -(x1-xo)*k*(1-lo1/l1);
    // This is the second rod's pull on mass 1. ffx2 applies the same term with the opposite sign
    // to mass 2.
    t2x = (x2-x1)*k*(1-(lo2/l2));
    f1x = t1x+t2x-drg*vx1;
    return f1x;
  } // End of ffx1 method



  /**
   * Custom method
   */
public double ffx2(double xo, double x1, double x2, double yo, double y1, double y2) {
    l2 = Math.sqrt((x2-x1)*(x2-x1)+(y2-y1)*(y2-y1));
    t2x = (x2-x1)*k*(1-(lo2/l2));
    f2x = -t2x-drg*vx2;
    return f2x;
  } // End of ffx2 method



  /**
   * Custom method
   */
public double ffy1(double xo, double x1, double x2, double yo, double y1, double y2) {
    l1 = Math.sqrt((x1-xo)*(x1-xo)+(y1-yo)*(y1-yo));
    l2 = Math.sqrt((x2-x1)*(x2-x1)+(y2-y1)*(y2-y1));
    t1y = -(y1-yo)*k*(1-lo1/l1);
    t2y = (y2-y1)*k*(1-(lo2/l2));
    // Gravity acts along -y, so y points up and a hanging mass has negative y.
    f1y = t1y+t2y-m1*g-drg*vy1;
    return f1y;
  } // End of ffy1 method



  /**
   * Custom method
   */
public double ffy2(double xo, double x1, double x2, double yo, double y1, double y2) {
    l2 = Math.sqrt((x2-x1)*(x2-x1)+(y2-y1)*(y2-y1));
    v1 = Math.sqrt(vx1*vx1+vy1*vy1);
    t2y = (y2-y1)*k*(1-lo2/l2);
    f2y = -t2y-m2*g-drg*vy2;
    return f2y;
  } // End of ffy2 method



  /**
   * Custom method
   */
public void clear() {
    clear = true;
    clear = false;
  } // End of clear method



  /**
   * Custom method
   */
public void setboox(int n) {
    numboox = n;
    // Clearing the whole row first keeps at most one x-axis choice on. A code without a branch
    // leaves none selected and xtitle unchanged.
    j = 0;
    while(j < 21) {
      bplot[1][j] = false;j++;}
    if (numboox==1) {
      bplot[1][1] = true;
      xtitle = "t";
    }
    if (numboox==2) {
      bplot[1][2] = true;
      xtitle = "x1";
    }
    if (numboox==3) {
      bplot[1][3] = true;
      xtitle = "y1";
    }
    if (numboox==4) {
      bplot[1][4] = true;
      xtitle = "angle 1";
    }
    if (numboox==5) {
      bplot[1][5] = true;
      xtitle = "KE 1";
    }
    if (numboox==6) {
      bplot[1][6] = true;
      xtitle = "vx 1";
    }
    if (numboox==7) {
      bplot[1][7] = true;
      xtitle = "vy 1";
    }
    if (numboox==10) {
      bplot[1][10] = true;
      xtitle = "x2";
    }
    if (numboox==11) {
      bplot[1][11] = true;
      xtitle = "y2";
    }
    if (numboox==12) {
      bplot[1][12] = true;
      xtitle = "angle 2";
    }
    if (numboox==13) {
      bplot[1][13] = true;
      xtitle = "KE 2";
    }
    if (numboox==14) {
      bplot[1][14] = true;
      xtitle = "vx 2";
    }
    if (numboox==15) {
      bplot[1][15] = true;
      xtitle = "vy 2";
    }
  } // End of setboox method



  /**
   * Custom method
   */
public void setbooy(int n) {
    // Same rules as setboox, for the y axis in row 2.
    j = 0;
    while(j < 21) {
      bplot[2][j] = false;j++;}
    numbooy = n;
    if (numbooy==1) {
      bplot[2][1] = true;
      ytitle = "t";
    }
    if (numbooy==2) {
      bplot[2][2] = true;
      ytitle = "x1";
    }
    if (numbooy==3) {
      bplot[2][3] = true;
      ytitle = "y1";
    }
    if (numbooy==4) {
      bplot[2][4] = true;
      ytitle = "angle 1";
    }
    if (numbooy==5) {
      bplot[2][5] = true;
      ytitle = "KE 1";
    }
    if (numbooy==6) {
      bplot[2][6] = true;
      ytitle = "vx 1";
    }
    if (numbooy==7) {
      bplot[2][7] = true;
      ytitle = "vy 1";
    }
    if (numbooy==10) {
      bplot[2][10] = true;
      ytitle = "x2";
    }
    if (numbooy==11) {
      bplot[2][11] = true;
      ytitle = "y2";
    }
    if (numbooy==12) {
      bplot[2][12] = true;
      ytitle = "angle 2";
    }
    if (numbooy==13) {
      bplot[2][13] = true;
      ytitle = "KE 2";
    }
    if (numbooy==14) {
      bplot[2][14] = true;
      ytitle = "vx 2";
    }
    if (numbooy==15) {
      bplot[2][15] = true;
      ytitle = "vy 2";
    }
  } // End of setbooy method



  /**
   * Returns the value for the sizeX property of the "mass1" interactive element
   */
  public double _method_for_mass1_sizeX() {
    // sizeX of mass1
    return (0.2)*(m1);
  }
   // End of _method_for_mass1_sizeX() method


  /**
   * Returns the value for the sizeY property of the "mass1" interactive element
   */
  public double _method_for_mass1_sizeY() {
    // sizeY of mass1
    return (0.2)*(m1);
  }
   // End of _method_for_mass1_sizeY() method


  /**
   * Returns the value for the sizeX property of the "mass2" interactive element
   */
  public double _method_for_mass2_sizeX() {
    // sizeX of mass2
    return (0.2)*(m2);
  }
   // End of _method_for_mass2_sizeX() method


  /**
   * Returns the value for the sizeY property of the "mass2" interactive element
   */
  public double _method_for_mass2_sizeY() {
    // sizeY of mass2
    return (0.2)*(m2);
  }
   // End of _method_for_mass2_sizeY() method


  /**
   * Returns the value for the sizeX property of the "rod2" interactive element
   */
  public double _method_for_rod2_sizeX() {
    // sizeX of rod2
    return (x2-x1);
  }
   // End of _method_for_rod2_sizeX() method


  /**
   * Returns the value for the sizeY property of the "rod2" interactive element
   */
  public double _method_for_rod2_sizeY() {
    // sizeY of rod2
    return (y2-y1);
  }
   // End of _method_for_rod2_sizeY() method


  /**
   * Executes the action code for the property "actionOn" of the "startpausecontrol" interactive control
   */
  public void _method_for_startpausecontrol_actionOn() {
    // ActionOn of startpausecontrol
    _play();
  }
   // End of _method_for_startpausecontrol_actionOn() method


  /**
   * Executes the action code for the property "actionOff" of the "startpausecontrol" interactive control
   */
  public void _method_for_startpausecontrol_actionOff() {
    // ActionOff of startpausecontrol
    _pause();
  }
   // End of _method_for_startpausecontrol_actionOff() method


  /**
   * Executes the action code for the property "action" of the "reset" interactive control
   */
  public void _method_for_reset_action() {
    // Action of reset
    _reset();
  }
   // End of _method_for_reset_action() method


  /**
   * Executes the action code for the property "dragaction" of the "ang1slide" interactive control
   */
  public void _method_for_ang1slide_dragaction() {
    // DragAction of ang1slide
    _initialize();
  }
   // End of _method_for_ang1slide_dragaction() method


  /**
   * Executes the action code for the property "action" of the "ang1data" interactive control
   */
  public void _method_for_ang1data_action() {
    // Action of ang1data
    _initialize();
  }
   // End of _method_for_ang1data_action() method


  /**
   * Executes the action code for the property "dragaction" of the "ang2slide" interactive control
   */
  public void _method_for_ang2slide_dragaction() {
    // DragAction of ang2slide
    _initialize();
  }
   // End of _method_for_ang2slide_dragaction() method


  /**
   * Executes the action code for the property "action" of the "ang2data" interactive control
   */
  public void _method_for_ang2data_action() {
    // Action of ang2data
    _initialize();
  }
   // End of _method_for_ang2data_action() method


  /**
   * Executes the action code for the property "dragaction" of the "length1slide" interactive control
   */
  public void _method_for_length1slide_dragaction() {
    // DragAction of length1slide
    _initialize();
  }
   // End of _method_for_length1slide_dragaction() method


  /**
   * Executes the action code for the property "action" of the "length1data" interactive control
   */
  public void _method_for_length1data_action() {
    // Action of length1data
    _initialize();
  }
   // End of _method_for_length1data_action() method


  /**
   * Executes the action code for the property "dragaction" of the "length2slide" interactive control
   */
  public void _method_for_length2slide_dragaction() {
    // DragAction of length2slide
    _initialize();
  }
   // End of _method_for_length2slide_dragaction() method


  /**
   * Executes the action code for the property "action" of the "length2data" interactive control
   */
  public void _method_for_length2data_action() {
    // Action of length2data
    _initialize();
  }
   // End of _method_for_length2data_action() method


  /**
   * Executes the action code for the property "dragaction" of the "mass_1slide" interactive control
   */
  public void _method_for_mass_1slide_dragaction() {
    // DragAction of mass_1slide
    _initialize();
  }
   // End of _method_for_mass_1slide_dragaction() method


  /**
   * Executes the action code for the property "action" of the "mass_1data" interactive control
   */
  public void _method_for_mass_1data_action() {
    // Action of mass_1data
    _initialize();
  }
   // End of _method_for_mass_1data_action() method


  /**
   * Executes the action code for the property "dragaction" of the "mass_2slide" interactive control
   */
  public void _method_for_mass_2slide_dragaction() {
    // DragAction of mass_2slide
    _initialize();
  }
   // End of _method_for_mass_2slide_dragaction() method


  /**
   * Executes the action code for the property "action" of the "mass_2data" interactive control
   */
  public void _method_for_mass_2data_action() {
    // Action of mass_2data
    _initialize();
  }
   // End of _method_for_mass_2data_action() method


  /**
   * Executes the action code for the property "action" of the "set_drag2" interactive control
   */
  public void _method_for_set_drag2_action() {
    // Action of set_drag2
    _initialize();
  }
   // End of _method_for_set_drag2_action() method


  /**
   * Returns the value for the "selected" property of the "t" interactive control
   */
  public boolean _method_for_t_variable() {
    // Value of t
    return bplot[1][1];
  }
   // End of _method_for_t_variable() method


  /**
   * Executes the action code for the property "action" of the "t" interactive control
   */
  public void _method_for_t_action() {
    // Action of t
    setboox(1);
  }
   // End of _method_for_t_action() method


  /**
   * Returns the value for the "selected" property of the "x1" interactive control
   */
  public boolean _method_for_x1_variable() {
    // Value of x1
    return bplot[1][2];
  }
   // End of _method_for_x1_variable() method


  /**
   * Executes the action code for the property "action" of the "x1" interactive control
   */
  public void _method_for_x1_action() {
    // Action of x1
    setboox(2);
  }
   // End of _method_for_x1_action() method


  /**
   * Returns the value for the "selected" property of the "y1" interactive control
   */
  public boolean _method_for_y1_variable() {
    // Value of y1
    return bplot[1][3];
  }
   // End of _method_for_y1_variable() method


  /**
   * Executes the action code for the property "action" of the "y1" interactive control
   */
  public void _method_for_y1_action() {
    // Action of y1
    setboox(3);
  }
   // End of _method_for_y1_action() method


  /**
   * Returns the value for the "selected" property of the "theta1" interactive control
   */
  public boolean _method_for_theta1_variable() {
    // Value of theta1
    return bplot[1][4];
  }
   // End of _method_for_theta1_variable() method


  /**
   * Executes the action code for the property "action" of the "theta1" interactive control
   */
  public void _method_for_theta1_action() {
    // Action of theta1
    setboox(4);
  }
   // End of _method_for_theta1_action() method


  /**
   * Returns the value for the "selected" property of the "KE1" interactive control
   */
  public boolean _method_for_KE1_variable() {
    // Value of KE1
    return bplot[1][5];
  }
   // End of _method_for_KE1_variable() method


  /**
   * Executes the action code for the property "action" of the "KE1" interactive control
   */
  public void _method_for_KE1_action() {
    // Action of KE1
    setboox(5);
  }
   // End of _method_for_KE1_action() method


  /**
   * Returns the value for the "selected" property of the "vx1" interactive control
   */
  public boolean _method_for_vx1_variable() {
    // Value of vx1
    return bplot[1][6];
  }
   // End of _method_for_vx1_variable() method


  /**
   * Executes the action code for the property "action" of the "vx1" interactive control
   */
  public void _method_for_vx1_action() {
    // Action of vx1
    setboox(6);
  }
   // End of _method_for_vx1_action() method


  /**
   * Returns the value for the "selected" property of the "vy1" interactive control
   */
  public boolean _method_for_vy1_variable() {
    // Value of vy1
    return bplot[1][7];
  }
   // End of _method_for_vy1_variable() method


  /**
   * Executes the action code for the property "action" of the "vy1" interactive control
   */
  public void _method_for_vy1_action() {
    // Action of vy1
    setboox(7);
  }
   // End of _method_for_vy1_action() method


  /**
   * Returns the value for the "selected" property of the "x2" interactive control
   */
  public boolean _method_for_x2_variable() {
    // Value of x2
    return bplot[1][10];
  }
   // End of _method_for_x2_variable() method


  /**
   * Executes the action code for the property "action" of the "x2" interactive control
   */
  public void _method_for_x2_action() {
    // Action of x2
    setboox(10);
  }
   // End of _method_for_x2_action() method


  /**
   * Returns the value for the "selected" property of the "y2" interactive control
   */
  public boolean _method_for_y2_variable() {
    // Value of y2
    return bplot[1][11];
  }
   // End of _method_for_y2_variable() method


  /**
   * Executes the action code for the property "action" of the "y2" interactive control
   */
  public void _method_for_y2_action() {
    // Action of y2
    setboox(11);
  }
   // End of _method_for_y2_action() method


  /**
   * Returns the value for the "selected" property of the "theta2" interactive control
   */
  public boolean _method_for_theta2_variable() {
    // Value of theta2
    return bplot[1][12];
  }
   // End of _method_for_theta2_variable() method


  /**
   * Executes the action code for the property "action" of the "theta2" interactive control
   */
  public void _method_for_theta2_action() {
    // Action of theta2
    setboox(12);
  }
   // End of _method_for_theta2_action() method


  /**
   * Returns the value for the "selected" property of the "ke2" interactive control
   */
  public boolean _method_for_ke2_variable() {
    // Value of ke2
    return bplot[1][13];
  }
   // End of _method_for_ke2_variable() method


  /**
   * Executes the action code for the property "action" of the "ke2" interactive control
   */
  public void _method_for_ke2_action() {
    // Action of ke2
    setboox(13);
  }
   // End of _method_for_ke2_action() method


  /**
   * Returns the value for the "selected" property of the "vx2" interactive control
   */
  public boolean _method_for_vx2_variable() {
    // Value of vx2
    return bplot[1][14];
  }
   // End of _method_for_vx2_variable() method


  /**
   * Executes the action code for the property "action" of the "vx2" interactive control
   */
  public void _method_for_vx2_action() {
    // Action of vx2
    setboox(14);
  }
   // End of _method_for_vx2_action() method


  /**
   * Returns the value for the "selected" property of the "vy2" interactive control
   */
  public boolean _method_for_vy2_variable() {
    // Value of vy2
    return bplot[1][15];
  }
   // End of _method_for_vy2_variable() method


  /**
   * Executes the action code for the property "action" of the "vy2" interactive control
   */
  public void _method_for_vy2_action() {
    // Action of vy2
    setboox(15);
  }
   // End of _method_for_vy2_action() method


  /**
   * Returns the value for the "selected" property of the "t_y_axis" interactive control
   */
  public boolean _method_for_t_y_axis_variable() {
    // Value of t_y_axis
    return bplot[2][1];
  }
   // End of _method_for_t_y_axis_variable() method


  /**
   * Executes the action code for the property "action" of the "t_y_axis" interactive control
   */
  public void _method_for_t_y_axis_action() {
    // Action of t_y_axis
    setbooy(1);
  }
   // End of _method_for_t_y_axis_action() method


  /**
   * Returns the value for the "selected" property of the "x1_y_axis" interactive control
   */
  public boolean _method_for_x1_y_axis_variable() {
    // Value of x1_y_axis
    return bplot[2][2];
  }
   // End of _method_for_x1_y_axis_variable() method


  /**
   * Executes the action code for the property "action" of the "x1_y_axis" interactive control
   */
  public void _method_for_x1_y_axis_action() {
    // Action of x1_y_axis
    setbooy(2);
  }
   // End of _method_for_x1_y_axis_action() method


  /**
   * Returns the value for the "selected" property of the "y1_y_axis" interactive control
   */
  public boolean _method_for_y1_y_axis_variable() {
    // Value of y1_y_axis
    return bplot[2][3];
  }
   // End of _method_for_y1_y_axis_variable() method


  /**
   * Executes the action code for the property "action" of the "y1_y_axis" interactive control
   */
  public void _method_for_y1_y_axis_action() {
    // Action of y1_y_axis
    setbooy(3);
  }
   // End of _method_for_y1_y_axis_action() method


  /**
   * Returns the value for the "selected" property of the "theta1_y_axis" interactive control
   */
  public boolean _method_for_theta1_y_axis_variable() {
    // Value of theta1_y_axis
    return bplot[2][4];
  }
   // End of _method_for_theta1_y_axis_variable() method


  /**
   * Executes the action code for the property "action" of the "theta1_y_axis" interactive control
   */
  public void _method_for_theta1_y_axis_action() {
    // Action of theta1_y_axis
    setbooy(4);
  }
   // End of _method_for_theta1_y_axis_action() method


  /**
   * Returns the value for the "selected" property of the "KE1_y_axis" interactive control
   */
  public boolean _method_for_KE1_y_axis_variable() {
    // Value of KE1_y_axis
    return bplot[2][5];
  }
   // End of _method_for_KE1_y_axis_variable() method


  /**
   * Executes the action code for the property "action" of the "KE1_y_axis" interactive control
   */
  public void _method_for_KE1_y_axis_action() {
    // Action of KE1_y_axis
    setbooy(5);
  }
   // End of _method_for_KE1_y_axis_action() method


  /**
   * Returns the value for the "selected" property of the "vx1_y_axis" interactive control
   */
  public boolean _method_for_vx1_y_axis_variable() {
    // Value of vx1_y_axis
    return bplot[2][6];
  }
   // End of _method_for_vx1_y_axis_variable() method


  /**
   * Executes the action code for the property "action" of the "vx1_y_axis" interactive control
   */
  public void _method_for_vx1_y_axis_action() {
    // Action of vx1_y_axis
    setbooy(6);
  }
   // End of _method_for_vx1_y_axis_action() method


  /**
   * Returns the value for the "selected" property of the "vy1_y_axis" interactive control
   */
  public boolean _method_for_vy1_y_axis_variable() {
    // Value of vy1_y_axis
    return bplot[2][7];
  }
   // End of _method_for_vy1_y_axis_variable() method


  /**
   * Executes the action code for the property "action" of the "vy1_y_axis" interactive control
   */
  public void _method_for_vy1_y_axis_action() {
    // Action of vy1_y_axis
    setbooy(7);
  }
   // End of _method_for_vy1_y_axis_action() method


  /**
   * Returns the value for the "selected" property of the "x2_y_axis" interactive control
   */
  public boolean _method_for_x2_y_axis_variable() {
    // Value of x2_y_axis
    return bplot[2][10];
  }
   // End of _method_for_x2_y_axis_variable() method


  /**
   * Executes the action code for the property "action" of the "x2_y_axis" interactive control
   */
  public void _method_for_x2_y_axis_action() {
    // Action of x2_y_axis
    setbooy(10);
  }
   // End of _method_for_x2_y_axis_action() method


  /**
   * Returns the value for the "selected" property of the "y2_y_axis" interactive control
   */
  public boolean _method_for_y2_y_axis_variable() {
    // Value of y2_y_axis
    return bplot[2][11];
  }
   // End of _method_for_y2_y_axis_variable() method


  /**
   * Executes the action code for the property "action" of the "y2_y_axis" interactive control
   */
  public void _method_for_y2_y_axis_action() {
    // Action of y2_y_axis
    setbooy(11);
  }
   // End of _method_for_y2_y_axis_action() method


  /**
   * Returns the value for the "selected" property of the "theta2_y_axis" interactive control
   */
  public boolean _method_for_theta2_y_axis_variable() {
    // Value of theta2_y_axis
    return bplot[2][12];
  }
   // End of _method_for_theta2_y_axis_variable() method


  /**
   * Executes the action code for the property "action" of the "theta2_y_axis" interactive control
   */
  public void _method_for_theta2_y_axis_action() {
    // Action of theta2_y_axis
    setbooy(12);
  }
   // End of _method_for_theta2_y_axis_action() method


  /**
   * Returns the value for the "selected" property of the "KE2_y_axis" interactive control
   */
  public boolean _method_for_KE2_y_axis_variable() {
    // Value of KE2_y_axis
    return bplot[2][13];
  }
   // End of _method_for_KE2_y_axis_variable() method


  /**
   * Executes the action code for the property "action" of the "KE2_y_axis" interactive control
   */
  public void _method_for_KE2_y_axis_action() {
    // Action of KE2_y_axis
    setbooy(13);
  }
   // End of _method_for_KE2_y_axis_action() method


  /**
   * Returns the value for the "selected" property of the "vx2_y_axis" interactive control
   */
  public boolean _method_for_vx2_y_axis_variable() {
    // Value of vx2_y_axis
    return bplot[2][14];
  }
   // End of _method_for_vx2_y_axis_variable() method


  /**
   * Executes the action code for the property "action" of the "vx2_y_axis" interactive control
   */
  public void _method_for_vx2_y_axis_action() {
    // Action of vx2_y_axis
    setbooy(14);
  }
   // End of _method_for_vx2_y_axis_action() method


  /**
   * Returns the value for the "selected" property of the "vy2_y_axis" interactive control
   */
  public boolean _method_for_vy2_y_axis_variable() {
    // Value of vy2_y_axis
    return bplot[2][15];
  }
   // End of _method_for_vy2_y_axis_variable() method


  /**
   * Executes the action code for the property "action" of the "vy2_y_axis" interactive control
   */
  public void _method_for_vy2_y_axis_action() {
    // Action of vy2_y_axis
    setbooy(15);
  }
   // End of _method_for_vy2_y_axis_action() method


  /**
   * Executes the action code for the property "action" of the "clear_display" interactive control
   */
  public void _method_for_clear_display_action() {
    // Action of clear_display
    clear();
  }
   // End of _method_for_clear_display_action() method

} // End of DoublePendulumWithElasticRods class
