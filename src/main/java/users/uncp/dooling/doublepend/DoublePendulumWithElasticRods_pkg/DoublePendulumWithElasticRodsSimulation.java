/*
 * Builds and configures the EJS simulation that drives the double pendulum model and its view. The
 * constructor links the model, the new view and this simulation to each other first, then sets
 * timing, resets, adds the description page and applies a locale. setViewLocale writes display
 * text, sizes and formats into view elements looked up by name. getWindowsList and getMainWindow
 * expose the two window names that the view and the constructor also use. initEmersion adds a
 * Moodle connection on top of the parent's setup when the applet supplies the needed parameters.
 */
package users.uncp.dooling.doublepend.DoublePendulumWithElasticRods_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * This creates a simulation from a model.
 */
class DoublePendulumWithElasticRodsSimulation extends Simulation {

  /**
   * The model's _simulation and _view fields are filled here, so anything that reads them
   * (captureWindow, reset) must run after that assignment.
   */
  public DoublePendulumWithElasticRodsSimulation(DoublePendulumWithElasticRods _model, String viewName, Frame _myFrame, URL _myCodeBase, boolean _preferAppletResources) {
    videoUtil = new VideoUtil(); // new video tool

    // Reading a system property can throw a SecurityException inside a sandboxed applet, so any
    // failure falls back to running as not under EJS.
    try {
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception e) {
      setUnderEjs(false);
    }

    setCodebase(_myCodeBase);
    setModel(_model);
    // The model gets its back-reference before the view is built, because the view constructor
    // receives this simulation and may reach the model through it.
    _model._simulation = this;
    setView((_model._view = new DoublePendulumWithElasticRodsView(this, viewName, _myFrame)));
    // Only an applet run captures the window, and the name passed must match the main window name
    // returned by getMainWindow.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model, "drawingFrame");
    setFPS(25);
    // The model decides how many steps run between two redraws, while setFPS fixes 25 redraws per
    // second.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset and switch autoplay off; they differ only in order, with autoplay
    // disabled before the reset when applet resources are preferred and after it otherwise.
    if (_preferAppletResources) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }

    // The page title matches the one the applet registers through _addHtmlPageInfo; the page is
    // sized 647 by 377.
    addDescriptionPage("Intro Page", 647, 377, true);
    // Rebuilds the description panel so the page just added is shown.
    recreateDescriptionPanel();

    // A "locale" applet parameter takes precedence; without one, the current locale item is
    // reapplied so setViewLocale still runs over the view.
    if (_model._getApplet() != null && _model._getApplet().getParameter("locale") != null) {
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
    } else {
      setLocaleItem(getLocaleItem(), false);
    }

  }

  @Override
  public List<String> getWindowsList() {
    // The names here are the same element names configured in setViewLocale, so renaming a window
    // means changing both places.
    List<String> myList = new ArrayList<String>();
    myList.add("drawingFrame");
    myList.add("plottingFrame");
    return myList;
  }

  @Override
  public String getMainWindow() {
    return "drawingFrame";
  }

  /**
   * Lines that only call getConfigurableElement set no property and just look the element up.
   * Sizes are written as two comma-separated numbers, for example "626,541". super.setViewLocale
   * runs last, after every element has its text.
   */
  @Override
  protected void setViewLocale() {
    getView().getConfigurableElement("drawingFrame").setProperty("title", "Double Pendulum").setProperty("size", "626,541");
    getView().getConfigurableElement("buttonsPanel");
    getView().getConfigurableElement("panel4");
    getView().getConfigurableElement("doublepen");
    getView().getConfigurableElement("mass1");
    getView().getConfigurableElement("mass2");
    getView().getConfigurableElement("origin");
    getView().getConfigurableElement("rod1");
    getView().getConfigurableElement("rod2");
    getView().getConfigurableElement("path1");
    getView().getConfigurableElement("path2");
    getView().getConfigurableElement("xaxis");
    getView().getConfigurableElement("yaxis");
    getView().getConfigurableElement("xlabel").setProperty("text", "x(m)");
    getView().getConfigurableElement("ylabel").setProperty("text", "y(m)");
    getView().getConfigurableElement("startpause");
    // The toggle shows the play image when on and the pause image when off, both loaded from
    // library resource paths.
    getView().getConfigurableElement("startpausecontrol").setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    getView().getConfigurableElement("reset").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif");
    getView().getConfigurableElement("time").setProperty("text", " time=");
    getView().getConfigurableElement("time_data");
    getView().getConfigurableElement("userplot").setProperty("text", "user plot");
    getView().getConfigurableElement("control_ang");
    getView().getConfigurableElement("ang1").setProperty("text", "angle  1").setProperty("size", "44,3");
    getView().getConfigurableElement("ang1slide").setProperty("size", "60,10");
    // The pattern "00.0" pads to two integer digits with one decimal, so an angle of 3.14159 is
    // shown as 03.1.
    getView().getConfigurableElement("ang1data").setProperty("format", "00.0").setProperty("size", "31,2");
    getView().getConfigurableElement("ang2").setProperty("text", "angle  2");
    getView().getConfigurableElement("ang2slide").setProperty("size", "60,10");
    getView().getConfigurableElement("ang2data").setProperty("format", "00.0");
    getView().getConfigurableElement("control_length");
    getView().getConfigurableElement("length1").setProperty("text", "length 1");
    getView().getConfigurableElement("length1slide").setProperty("size", "60,10");
    getView().getConfigurableElement("length1data").setProperty("format", "00.0");
    getView().getConfigurableElement("length2").setProperty("text", "length 2");
    getView().getConfigurableElement("length2slide").setProperty("size", "60,10");
    getView().getConfigurableElement("length2data").setProperty("format", "00.0");
    getView().getConfigurableElement("control_mass");
    getView().getConfigurableElement("mass_1").setProperty("text", "mass  1");
    getView().getConfigurableElement("mass_1slide").setProperty("size", "60,10");
    getView().getConfigurableElement("mass_1data");
    getView().getConfigurableElement("mass_2").setProperty("text", "mass  2");
    getView().getConfigurableElement("mass_2slide").setProperty("size", "60,10");
    getView().getConfigurableElement("mass_2data");
    getView().getConfigurableElement("drg");
    getView().getConfigurableElement("drag").setProperty("text", "drag");
    getView().getConfigurableElement("set_drag");
    getView().getConfigurableElement("drag_value");
    getView().getConfigurableElement("k");
    getView().getConfigurableElement("k_spring_constant").setProperty("text", "k      ");
    getView().getConfigurableElement("set_drag2");
    // The pattern "0.0E0" shows the spring constant in scientific form, so 1500 appears as 1.5E3.
    getView().getConfigurableElement("drag_value2").setProperty("format", "0.0E0");
    getView().getConfigurableElement("x1andx2").setProperty("size", "300,100");
    // The axis titles tie each colour to one mass: red for the first, blue for the second.
    getView().getConfigurableElement("x1andx2vstime").setProperty("title", "x1(m) and x2(m) vs. t").setProperty("titleX", "time (s)").setProperty("titleY", "x1(red) , x2(blue)").setProperty("size", "200,50");
    getView().getConfigurableElement("x1trail");
    getView().getConfigurableElement("x2trail");
    getView().getConfigurableElement("y1andy2vstime").setProperty("title", "y1(m) and y2(m) vs. t").setProperty("titleX", "time (s)").setProperty("titleY", "y1(red), y2(blue)").setProperty("size", "200,50");
    getView().getConfigurableElement("y1trail");
    getView().getConfigurableElement("y2trail");
    getView().getConfigurableElement("plottingFrame").setProperty("title", "Frame").setProperty("size", "516,332");
    getView().getConfigurableElement("User_Plot_x_variables").setProperty("size", "100,200").setProperty("borderTitle", "User Plot Variables");
    getView().getConfigurableElement("xdatalabel").setProperty("text", "x data");
    getView().getConfigurableElement("t").setProperty("text", "t");
    getView().getConfigurableElement("x1").setProperty("text", "x1");
    getView().getConfigurableElement("y1").setProperty("text", "y1");
    getView().getConfigurableElement("theta1").setProperty("text", "thet 1");
    getView().getConfigurableElement("KE1").setProperty("text", "KE 1");
    getView().getConfigurableElement("vx1").setProperty("text", "vx 1");
    getView().getConfigurableElement("vy1").setProperty("text", "vy 1");
    getView().getConfigurableElement("x2").setProperty("text", "x2");
    getView().getConfigurableElement("y2").setProperty("text", "y2");
    getView().getConfigurableElement("theta2").setProperty("text", "thet 2");
    getView().getConfigurableElement("ke2").setProperty("text", "KE 2");
    getView().getConfigurableElement("vx2").setProperty("text", "vx 2");
    getView().getConfigurableElement("vy2").setProperty("text", "vy 2");
    getView().getConfigurableElement("User_Plot_y_variables").setProperty("size", "100,200");
    getView().getConfigurableElement("ydata_label").setProperty("text", "y data");
    getView().getConfigurableElement("t_y_axis").setProperty("text", "t");
    getView().getConfigurableElement("x1_y_axis").setProperty("text", "x1");
    getView().getConfigurableElement("y1_y_axis").setProperty("text", "y1");
    getView().getConfigurableElement("theta1_y_axis").setProperty("text", "thet 1");
    getView().getConfigurableElement("KE1_y_axis").setProperty("text", "KE 1");
    getView().getConfigurableElement("vx1_y_axis").setProperty("text", "vx 1");
    getView().getConfigurableElement("vy1_y_axis").setProperty("text", "vy 1");
    getView().getConfigurableElement("x2_y_axis").setProperty("text", "x2");
    getView().getConfigurableElement("y2_y_axis").setProperty("text", "y2");
    getView().getConfigurableElement("theta2_y_axis").setProperty("text", "thet 2");
    getView().getConfigurableElement("KE2_y_axis").setProperty("text", "KE 2");
    getView().getConfigurableElement("vx2_y_axis").setProperty("text", "vx 2");
    getView().getConfigurableElement("vy2_y_axis").setProperty("text", "vy 2");
    getView().getConfigurableElement("userplot_window").setProperty("size", "100,100").setProperty("borderTitle", "User Plot");
    getView().getConfigurableElement("plotyvsplotx").setProperty("size", "200,200");
    getView().getConfigurableElement("ploty_vs_plotx");
    getView().getConfigurableElement("clear");
    getView().getConfigurableElement("clear_display").setProperty("text", "clear");
    super.setViewLocale();
  }

  /*
   * Opens a Moodle connection when the applet supplies all the required parameters
   */
  @Override
  public LauncherApplet initEmersion() {
    // The parent returns null when there is no applet, which skips the Moodle check below.
    LauncherApplet applet = super.initEmersion();
    if (applet != null) {
      // All six parameters must be present; if any one is missing, eMersion keeps whatever the
      // parent set.
      if ((applet.getParameter("moodle_upload_file") != null) && (applet.getParameter("ejsapp_id") != null) && (applet.getParameter("user_id") != null) && (applet.getParameter("context_id") != null) && (applet.getParameter("language") != null) && (applet.getParameter("username") != null)) {
        eMersion = new MoodleConnection(applet, this);
      }
    }
    // The applet is returned whether or not a Moodle connection was made.
    return applet;
  }

}
