package users.uncp.dooling.doublepend.DoublePendulumWithElasticRods_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * This class is the core of an applet which creates a model
 */
public class DoublePendulumWithElasticRodsApplet extends LauncherApplet {
  /**
   * Disables loading of the optional OSP tools for this applet
   */
  static {
    // These flags are set in a static block so they take effect when the class loads, before
    // init() builds any OSP display that reads them.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadVideoTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadExportTool = false;
  }

  /**
   * Initializes the applet
   */
  @Override
  public void init() {
    // The base launcher setup runs before the search paths are added and the model is built below.
    super.init();
    // Add search paths for the applet's resources
    ResourceLoader.addAppletSearchPath("/users/uncp/dooling/doublepend/");
    ResourceLoader.addSearchPath(getCodeBase() + "users/uncp/dooling/doublepend/");
    ResourceLoader.addSearchPath("users/uncp/dooling/doublepend/");

    // The key "Intro Page" must match the name the simulation passes to addDescriptionPage, or
    // that page is not found.
    DoublePendulumWithElasticRods._addHtmlPageInfo("Intro Page", "_default_", "Intro Page", "./DoublePendulumWithElasticRods_Intro 1.html");

    // With a parent frame, the model builds its "drawingFrame" window inside it; otherwise view
    // name and frame are both null.
    if (getParentFrame() != null) {
      _model = new DoublePendulumWithElasticRods("drawingFrame", getParentFrame(), getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new DoublePendulumWithElasticRods(null, null, getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Runs only after _simulation is assigned in either branch above.
    _simulation.initEmersion();
  }

  /**
   * Calls model._reset with no arguments
   */
  @Override
  public void _reset() {
    ((DoublePendulumWithElasticRods) _model)._reset();
  }

  /**
   * Calls model._initialize with no arguments
   */
  @Override
  public void _initialize() {
    ((DoublePendulumWithElasticRods) _model)._initialize();
  }

  /**
   * Notifies the simulation that the applet is exiting.
   */
  @Override
  public void destroy() {
    // Runs once, when the host is done with the applet; stop() may be followed by start().
    _model.getSimulation().onExit();
  }

}
