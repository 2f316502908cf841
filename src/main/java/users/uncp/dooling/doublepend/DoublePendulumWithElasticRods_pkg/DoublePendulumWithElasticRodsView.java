/*
 * Builds the Swing window set for a double pendulum simulation with elastic rods and keeps those
 * widgets in step with the model object's public fields. The constructor resets the model and
 * creates the widgets through createControl and createControl50 on the Swing event thread. It then
 * registers a listener under each model variable name. Model values reach the widgets in
 * propagateValues, which pushes only the variables whose boolean flag is set; widget values come
 * back through read(String), which copies one named value into the model and sets its flag again.
 * blockVariable clears a flag so that variable stops being pushed, and reset restores part of the
 * literal widget settings and re-arms all the flags.
 */
package users.uncp.dooling.doublepend.DoublePendulumWithElasticRods_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * DoublePendulumWithElasticRodsView is a Easy Java Simulation generated class to
 * create and handle the view. It extends the EjsControl class and implements the View interface.
 */
class DoublePendulumWithElasticRodsView extends EjsControl implements View {

/**
 * The owning simulation, set once in the constructor. propagateValues asks it for its playing and
 * paused state, and it is registered as the target "_simulation".
 */
private DoublePendulumWithElasticRodsSimulation _simulation = null;
/**
 * The model whose public fields this view mirrors by name. The constructor casts it from
 * _simulation.getModel() and gives it a back-reference through _model._view. The action strings
 * built in createControl and createControl50 call its _method_for_ methods.
 */
private DoublePendulumWithElasticRods _model = null;

// VARIABLE DECLARATIONS
  public Component drawingFrame;
  /**
   * Each widget reference below is filled from getObject() on its own addElement chain in
   * createControl or createControl50. It stays null until those methods have run, so code that
   * reads these fields must run after the constructor has finished.
   */
  public JPanel buttonsPanel;
  public JPanel panel4;
  /**
   * The 2D panel that shows the pendulum. mass1, mass2, origin, both rods, both paths, the axis
   * arrows and their labels all name "doublepen" as their parent.
   */
  public DrawingPanel2D doublepen;
  public ElementShape mass1;
  public ElementShape mass2;
  public ElementShape origin;
  public ElementSegment rod1;
  public ElementSegment rod2;
  /**
   * path1 and path2 trace mass1 and mass2 on the pendulum panel from the model's x1,y1 and x2,y2.
   * They are separate from the time plots x1trail through y2trail.
   */
  public ElementTrail path1;
  public ElementTrail path2;
  public ElementArrow xaxis;
  public ElementArrow yaxis;
  public ElementText xlabel;
  public ElementText ylabel;
  /**
   * Row that holds the play/pause button, the reset button, the time readout and the user-plot
   * checkbox.
   */
  public JPanel startpause;
  public JButton startpausecontrol;
  public JButton reset;
  public JLabel time;
  public JTextField time_data;
  public JCheckBox userplot;
  public JPanel control_ang;
  public JLabel ang1;
  /**
   * These slider fields hold JSliderDouble rather than JSlider, because ControlSlider's object is
   * cast to that type when it is built.
   */
  public JSliderDouble ang1slide;
  public JTextField ang1data;
  public JLabel ang2;
  public JSliderDouble ang2slide;
  public JTextField ang2data;
  public JPanel control_length;
  public JLabel length1;
  public JSliderDouble length1slide;
  public JTextField length1data;
  public JLabel length2;
  public JSliderDouble length2slide;
  public JTextField length2data;
  public JPanel control_mass;
  public JLabel mass_1;
  public JSliderDouble mass_1slide;
  public JTextField mass_1data;
  public JLabel mass_2;
  public JSliderDouble mass_2slide;
  public JTextField mass_2data;
  public JPanel drg;
  public JLabel drag;
  public JSliderDouble set_drag;
  public JTextField drag_value;
  /**
   * A JPanel whose element name "k" is also used as the parent of the spring-constant label,
   * slider and field. The model variable k is a different thing, reached through the "variable"
   * property of set_drag2 and drag_value2.
   */
  public JPanel k;
  public JLabel k_spring_constant;
  /**
   * Despite its name, this slider is bound to model variable k, not to drg. drag_value2 shows the
   * same variable.
   */
  public JSliderDouble set_drag2;
  public JTextField drag_value2;
  public JPanel x1andx2;
  /**
   * Time plots. x1andx2vstime holds x1trail and x2trail, and y1andy2vstime holds y1trail and
   * y2trail, all plotted against t.
   */
  public PlottingPanel2D x1andx2vstime;
  public ElementTrail x1trail;
  public ElementTrail x2trail;
  public PlottingPanel2D y1andy2vstime;
  public ElementTrail y1trail;
  public ElementTrail y2trail;
  /**
   * Second frame for the user-chosen plot. Its visibility is bound to the model's showuser flag,
   * which the userplot checkbox sets.
   */
  public Component plottingFrame;
  public JPanel User_Plot_x_variables;
  public JLabel xdatalabel;
  public JCheckBox t;
  /**
   * A checkbox widget that shares only its name with the model's x1 coordinate. The same holds for
   * y1, x2, y2 and t in this group; the coordinates themselves live in _model.
   */
  public JCheckBox x1;
  public JCheckBox y1;
  public JCheckBox theta1;
  public JCheckBox KE1;
  public JCheckBox vx1;
  public JCheckBox vy1;
  public JCheckBox x2;
  public JCheckBox y2;
  public JCheckBox theta2;
  public JCheckBox ke2;
  public JCheckBox vx2;
  public JCheckBox vy2;
  public JPanel User_Plot_y_variables;
  public JLabel ydata_label;
  /**
   * Checkboxes for the y-axis choice of the user plot, one for each entry of the x-axis group
   * above.
   */
  public JCheckBox t_y_axis;
  public JCheckBox x1_y_axis;
  public JCheckBox y1_y_axis;
  public JCheckBox theta1_y_axis;
  public JCheckBox KE1_y_axis;
  public JCheckBox vx1_y_axis;
  public JCheckBox vy1_y_axis;
  public JCheckBox x2_y_axis;
  public JCheckBox y2_y_axis;
  public JCheckBox theta2_y_axis;
  public JCheckBox KE2_y_axis;
  public JCheckBox vx2_y_axis;
  public JCheckBox vy2_y_axis;
  public JPanel userplot_window;
  /**
   * Plot panel for the user plot. Its title and axis titles are bound to the model strings
   * plotitle, xtitle and ytitle, so the model can relabel it at run time.
   */
  public PlottingPanel2D plotyvsplotx;
  /**
   * The single trail in the user plot. It draws ploty against plotx and is cleared when the
   * model's clear flag is set.
   */
  public ElementTrail ploty_vs_plotx;
  public JPanel clear;
  /**
   * Radio button bound to the model's boolean clear, which also drives the clearAtInput property
   * of ploty_vs_plotx.
   */
  public JRadioButton clear_display;
// END VARIABLE DECLARATIONS

// START OF VARIABLE ACCESS CODE


  private boolean __xo_canBeChanged__ = true, __yo_canBeChanged__ = true, __x1_canBeChanged__ = true, __y1_canBeChanged__ = true, __t1_canBeChanged__ = true, __x2_canBeChanged__ = true, __y2_canBeChanged__ = true, __t2_canBeChanged__ = true, __m1_canBeChanged__ = true, __m2_canBeChanged__ = true, __lo1_canBeChanged__ = true, __lo2_canBeChanged__ = true, __l1_canBeChanged__ = true, __l2_canBeChanged__ = true, __th1_canBeChanged__ = true, __th2_canBeChanged__ = true, __thd1_canBeChanged__ = true, __thd2_canBeChanged__ = true, __t_canBeChanged__ = true, __dt_canBeChanged__ = true, __g_canBeChanged__ = true, __pi_canBeChanged__ = true, __f1x_canBeChanged__ = true, __f1y_canBeChanged__ = true, __f2x_canBeChanged__ = true, __f2y_canBeChanged__ = true, __t1x_canBeChanged__ = true, __t2x_canBeChanged__ = true, __t1y_canBeChanged__ = true, __t2y_canBeChanged__ = true, __k_canBeChanged__ = true, __drg_canBeChanged__ = true, __vx1_canBeChanged__ = true, __vx2_canBeChanged__ = true, __vy1_canBeChanged__ = true, __vy2_canBeChanged__ = true, __ax1_canBeChanged__ = true, __ax2_canBeChanged__ = true, __ay1_canBeChanged__ = true, __ay2_canBeChanged__ = true, __v1_canBeChanged__ = true, __v2_canBeChanged__ = true, __ke1_canBeChanged__ = true, __ke2_canBeChanged__ = true, __ke_canBeChanged__ = true, __pe1_canBeChanged__ = true, __pe2_canBeChanged__ = true, __pe_canBeChanged__ = true, __te_canBeChanged__ = true, __plotx_canBeChanged__ = true, __ploty_canBeChanged__ = true, __numboox_canBeChanged__ = true, __numbooy_canBeChanged__ = true, __clear_canBeChanged__ = true, __ytitle_canBeChanged__ = true, __xtitle_canBeChanged__ = true, __plotitle_canBeChanged__ = true, __showuser_canBeChanged__ = true, __bplot_canBeChanged__ = true, __i_canBeChanged__ = true, __j_canBeChanged__ = true;


  /**
   * The no-argument form does nothing. Values come back from the widgets one name at a time
   * through read(String).
   */
  public void read () {
  }


  /**
   * Copies the value stored under name _n into the matching model field, converted with getDouble,
   * getInt, getBoolean or getString to suit that field's type. The method then sets that
   * variable's flag to true, so propagateValues will push it to the widgets again.
   */
  public void read (String _n) {

    // The blocks are independent ifs with no else, but the names are all distinct, so one call
    // copies at most one variable. An unknown name, or a null _n (where "xo".equals(null) is
    // false), leaves the model untouched.
    if ("xo".equals (_n)) {
      // Doubles cover positions, angles, lengths, masses, forces, velocities, accelerations and
      // energies. A wrong type under a name here would surface in getDouble, not in the model.
      _model.xo = getDouble ("xo");
      // Re-arming the flag after the copy undoes an earlier blockVariable("xo"). From then on the
      // model's value is pushed back out on each propagateValues.
      __xo_canBeChanged__ = true;
    }
    if ("yo".equals (_n)) {
      _model.yo = getDouble ("yo");
      __yo_canBeChanged__ = true;
    }
    if ("x1".equals (_n)) {
      _model.x1 = getDouble ("x1");
      __x1_canBeChanged__ = true;
    }
    if ("y1".equals (_n)) {
      _model.y1 = getDouble ("y1");
      __y1_canBeChanged__ = true;
    }
    if ("t1".equals (_n)) {
      _model.t1 = getDouble ("t1");
      __t1_canBeChanged__ = true;
    }
    if ("x2".equals (_n)) {
      _model.x2 = getDouble ("x2");
      __x2_canBeChanged__ = true;
    }
    if ("y2".equals (_n)) {
      _model.y2 = getDouble ("y2");
      __y2_canBeChanged__ = true;
    }
    if ("t2".equals (_n)) {
      _model.t2 = getDouble ("t2");
      __t2_canBeChanged__ = true;
    }
    if ("m1".equals (_n)) {
      _model.m1 = getDouble ("m1");
      __m1_canBeChanged__ = true;
    }
    if ("m2".equals (_n)) {
      _model.m2 = getDouble ("m2");
      __m2_canBeChanged__ = true;
    }
    if ("lo1".equals (_n)) {
      _model.lo1 = getDouble ("lo1");
      __lo1_canBeChanged__ = true;
    }
    if ("lo2".equals (_n)) {
      _model.lo2 = getDouble ("lo2");
      __lo2_canBeChanged__ = true;
    }
    if ("l1".equals (_n)) {
      _model.l1 = getDouble ("l1");
      __l1_canBeChanged__ = true;
    }
    if ("l2".equals (_n)) {
      _model.l2 = getDouble ("l2");
      __l2_canBeChanged__ = true;
    }
    if ("th1".equals (_n)) {
      _model.th1 = getDouble ("th1");
      __th1_canBeChanged__ = true;
    }
    if ("th2".equals (_n)) {
      _model.th2 = getDouble ("th2");
      __th2_canBeChanged__ = true;
    }
    if ("thd1".equals (_n)) {
      _model.thd1 = getDouble ("thd1");
      __thd1_canBeChanged__ = true;
    }
    if ("thd2".equals (_n)) {
      _model.thd2 = getDouble ("thd2");
      __thd2_canBeChanged__ = true;
    }
    // t is the value shown and edited in the time_data field and is the x input of all four time
    // trails. Writing it here moves where new trail points land.
    if ("t".equals (_n)) {
      _model.t = getDouble ("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals (_n)) {
      _model.dt = getDouble ("dt");
      __dt_canBeChanged__ = true;
    }
    if ("g".equals (_n)) {
      _model.g = getDouble ("g");
      __g_canBeChanged__ = true;
    }
    // pi is a model field like any other here. It is read and pushed by name with no special
    // handling.
    if ("pi".equals (_n)) {
      _model.pi = getDouble ("pi");
      __pi_canBeChanged__ = true;
    }
    if ("f1x".equals (_n)) {
      _model.f1x = getDouble ("f1x");
      __f1x_canBeChanged__ = true;
    }
    if ("f1y".equals (_n)) {
      _model.f1y = getDouble ("f1y");
      __f1y_canBeChanged__ = true;
    }
    if ("f2x".equals (_n)) {
      _model.f2x = getDouble ("f2x");
      __f2x_canBeChanged__ = true;
    }
    if ("f2y".equals (_n)) {
      _model.f2y = getDouble ("f2y");
      __f2y_canBeChanged__ = true;
    }
    if ("t1x".equals (_n)) {
      _model.t1x = getDouble ("t1x");
      __t1x_canBeChanged__ = true;
    }
    if ("t2x".equals (_n)) {
      _model.t2x = getDouble ("t2x");
      __t2x_canBeChanged__ = true;
    }
    if ("t1y".equals (_n)) {
      _model.t1y = getDouble ("t1y");
      __t1y_canBeChanged__ = true;
    }
    if ("t2y".equals (_n)) {
      _model.t2y = getDouble ("t2y");
      __t2y_canBeChanged__ = true;
    }
    if ("k".equals (_n)) {
      _model.k = getDouble ("k");
      __k_canBeChanged__ = true;
    }
    if ("drg".equals (_n)) {
      _model.drg = getDouble ("drg");
      __drg_canBeChanged__ = true;
    }
    if ("vx1".equals (_n)) {
      _model.vx1 = getDouble ("vx1");
      __vx1_canBeChanged__ = true;
    }
    if ("vx2".equals (_n)) {
      _model.vx2 = getDouble ("vx2");
      __vx2_canBeChanged__ = true;
    }
    if ("vy1".equals (_n)) {
      _model.vy1 = getDouble ("vy1");
      __vy1_canBeChanged__ = true;
    }
    if ("vy2".equals (_n)) {
      _model.vy2 = getDouble ("vy2");
      __vy2_canBeChanged__ = true;
    }
    if ("ax1".equals (_n)) {
      _model.ax1 = getDouble ("ax1");
      __ax1_canBeChanged__ = true;
    }
    if ("ax2".equals (_n)) {
      _model.ax2 = getDouble ("ax2");
      __ax2_canBeChanged__ = true;
    }
    if ("ay1".equals (_n)) {
      _model.ay1 = getDouble ("ay1");
      __ay1_canBeChanged__ = true;
    }
    if ("ay2".equals (_n)) {
      _model.ay2 = getDouble ("ay2");
      __ay2_canBeChanged__ = true;
    }
    if ("v1".equals (_n)) {
      _model.v1 = getDouble ("v1");
      __v1_canBeChanged__ = true;
    }
    if ("v2".equals (_n)) {
      _model.v2 = getDouble ("v2");
      __v2_canBeChanged__ = true;
    }
    if ("ke1".equals (_n)) {
      _model.ke1 = getDouble ("ke1");
      __ke1_canBeChanged__ = true;
    }
    if ("ke2".equals (_n)) {
      _model.ke2 = getDouble ("ke2");
      __ke2_canBeChanged__ = true;
    }
    if ("ke".equals (_n)) {
      _model.ke = getDouble ("ke");
      __ke_canBeChanged__ = true;
    }
    if ("pe1".equals (_n)) {
      _model.pe1 = getDouble ("pe1");
      __pe1_canBeChanged__ = true;
    }
    if ("pe2".equals (_n)) {
      _model.pe2 = getDouble ("pe2");
      __pe2_canBeChanged__ = true;
    }
    if ("pe".equals (_n)) {
      _model.pe = getDouble ("pe");
      __pe_canBeChanged__ = true;
    }
    if ("te".equals (_n)) {
      _model.te = getDouble ("te");
      __te_canBeChanged__ = true;
    }
    if ("plotx".equals (_n)) {
      _model.plotx = getDouble ("plotx");
      __plotx_canBeChanged__ = true;
    }
    if ("ploty".equals (_n)) {
      _model.ploty = getDouble ("ploty");
      __ploty_canBeChanged__ = true;
    }
    // numboox and numbooy are ints, so they go through getInt rather than getDouble; i and j below
    // do the same.
    if ("numboox".equals (_n)) {
      _model.numboox = getInt ("numboox");
      __numboox_canBeChanged__ = true;
    }
    if ("numbooy".equals (_n)) {
      _model.numbooy = getInt ("numbooy");
      __numbooy_canBeChanged__ = true;
    }
    // clear is a boolean bound both to the clear_display radio button and to the clearAtInput
    // property of the user-plot trail. A true value read here reaches the trail on the next
    // propagation.
    if ("clear".equals (_n)) {
      _model.clear = getBoolean ("clear");
      __clear_canBeChanged__ = true;
    }
    // ytitle, xtitle and plotitle are strings read with getString. They feed the %ytitle%,
    // %xtitle% and %plotitle% properties of plotyvsplotx.
    if ("ytitle".equals (_n)) {
      _model.ytitle = getString ("ytitle");
      __ytitle_canBeChanged__ = true;
    }
    if ("xtitle".equals (_n)) {
      _model.xtitle = getString ("xtitle");
      __xtitle_canBeChanged__ = true;
    }
    if ("plotitle".equals (_n)) {
      _model.plotitle = getString ("plotitle");
      __plotitle_canBeChanged__ = true;
    }
    // showuser is the boolean tied to the userplot checkbox and to the visible property of
    // plottingFrame. Reading it from the checkbox into the model is how that frame is opened or
    // closed.
    if ("showuser".equals (_n)) {
      _model.showuser = getBoolean ("showuser");
      __showuser_canBeChanged__ = true;
    }
    // bplot is a 2D boolean array copied element by element into the model's existing array, with
    // no new array made. For example, an incoming 3x5 array against a 2x4 model array copies rows
    // 0–1 and columns 0–3 and ignores the rest. A smaller incoming array leaves the uncovered
    // model cells as they were.
    if ("bplot".equals (_n)) {
      // The stored value is cast straight to boolean[][], so whatever is stored under "bplot" must
      // be that type.
      boolean[][] tmp = (boolean[][])getValue ("bplot").getObject ();
      int size = tmp.length;
      // Clamps the row count to the model array, so extra incoming rows cannot index past its end.
      if (size > _model.bplot.length) size = _model.bplot.length;
      for (int k0 = 0; k0 < size; k0++) {
        int size1 = tmp[k0].length;
        // The column limit is worked out per row, so ragged arrays on either side are cut to the
        // shorter row each time.
        if (size1 > _model.bplot[k0].length) size1 = _model.bplot[k0].length;
        for (int k1 = 0; k1 < size1; k1++) _model.bplot[k0][k1] = tmp[k0][k1];
      } // for (int k...
      __bplot_canBeChanged__ = true;
    }
    // i and j are ints copied with getInt, just like numboox and numbooy.
    if ("i".equals (_n)) {
      _model.i = getInt ("i");
      __i_canBeChanged__ = true;
    }
    if ("j".equals (_n)) {
      _model.j = getInt ("j");
      __j_canBeChanged__ = true;
    }
  }


  /**
   * Pushes model state out to the widgets. It first publishes the simulation's playing and paused
   * state, then sends every model variable whose flag is still true. Variables blocked through
   * blockVariable keep whatever value the widget holds until read(String) or reset sets their flag
   * again.
   */
  public void propagateValues () {

    // _isPlaying and _isPaused are sent on every call with no flag check. startpausecontrol is
    // bound to _isPaused, so its icon follows the simulation state.
    setValue ("_isPlaying", _simulation.isPlaying ());
    setValue ("_isPaused", _simulation.isPaused ());
    // Each send is guarded by its own flag, so a blocked variable is skipped while the rest are
    // still updated in the same call.
    if (__xo_canBeChanged__) setValue ("xo", _model.xo);
    if (__yo_canBeChanged__) setValue ("yo", _model.yo);
    if (__x1_canBeChanged__) setValue ("x1", _model.x1);
    if (__y1_canBeChanged__) setValue ("y1", _model.y1);
    if (__t1_canBeChanged__) setValue ("t1", _model.t1);
    if (__x2_canBeChanged__) setValue ("x2", _model.x2);
    if (__y2_canBeChanged__) setValue ("y2", _model.y2);
    if (__t2_canBeChanged__) setValue ("t2", _model.t2);
    if (__m1_canBeChanged__) setValue ("m1", _model.m1);
    if (__m2_canBeChanged__) setValue ("m2", _model.m2);
    if (__lo1_canBeChanged__) setValue ("lo1", _model.lo1);
    if (__lo2_canBeChanged__) setValue ("lo2", _model.lo2);
    if (__l1_canBeChanged__) setValue ("l1", _model.l1);
    if (__l2_canBeChanged__) setValue ("l2", _model.l2);
    if (__th1_canBeChanged__) setValue ("th1", _model.th1);
    if (__th2_canBeChanged__) setValue ("th2", _model.th2);
    if (__thd1_canBeChanged__) setValue ("thd1", _model.thd1);
    if (__thd2_canBeChanged__) setValue ("thd2", _model.thd2);
    if (__t_canBeChanged__) setValue ("t", _model.t);
    if (__dt_canBeChanged__) setValue ("dt", _model.dt);
    if (__g_canBeChanged__) setValue ("g", _model.g);
    if (__pi_canBeChanged__) setValue ("pi", _model.pi);
    if (__f1x_canBeChanged__) setValue ("f1x", _model.f1x);
    if (__f1y_canBeChanged__) setValue ("f1y", _model.f1y);
    if (__f2x_canBeChanged__) setValue ("f2x", _model.f2x);
    if (__f2y_canBeChanged__) setValue ("f2y", _model.f2y);
    if (__t1x_canBeChanged__) setValue ("t1x", _model.t1x);
    if (__t2x_canBeChanged__) setValue ("t2x", _model.t2x);
    if (__t1y_canBeChanged__) setValue ("t1y", _model.t1y);
    if (__t2y_canBeChanged__) setValue ("t2y", _model.t2y);
    if (__k_canBeChanged__) setValue ("k", _model.k);
    if (__drg_canBeChanged__) setValue ("drg", _model.drg);
    if (__vx1_canBeChanged__) setValue ("vx1", _model.vx1);
    if (__vx2_canBeChanged__) setValue ("vx2", _model.vx2);
    if (__vy1_canBeChanged__) setValue ("vy1", _model.vy1);
    if (__vy2_canBeChanged__) setValue ("vy2", _model.vy2);
    if (__ax1_canBeChanged__) setValue ("ax1", _model.ax1);
    if (__ax2_canBeChanged__) setValue ("ax2", _model.ax2);
    if (__ay1_canBeChanged__) setValue ("ay1", _model.ay1);
    if (__ay2_canBeChanged__) setValue ("ay2", _model.ay2);
    if (__v1_canBeChanged__) setValue ("v1", _model.v1);
    if (__v2_canBeChanged__) setValue ("v2", _model.v2);
    if (__ke1_canBeChanged__) setValue ("ke1", _model.ke1);
    if (__ke2_canBeChanged__) setValue ("ke2", _model.ke2);
    if (__ke_canBeChanged__) setValue ("ke", _model.ke);
    if (__pe1_canBeChanged__) setValue ("pe1", _model.pe1);
    if (__pe2_canBeChanged__) setValue ("pe2", _model.pe2);
    if (__pe_canBeChanged__) setValue ("pe", _model.pe);
    if (__te_canBeChanged__) setValue ("te", _model.te);
    if (__plotx_canBeChanged__) setValue ("plotx", _model.plotx);
    if (__ploty_canBeChanged__) setValue ("ploty", _model.ploty);
    if (__numboox_canBeChanged__) setValue ("numboox", _model.numboox);
    if (__numbooy_canBeChanged__) setValue ("numbooy", _model.numbooy);
    if (__clear_canBeChanged__) setValue ("clear", _model.clear);
    if (__ytitle_canBeChanged__) setValue ("ytitle", _model.ytitle);
    if (__xtitle_canBeChanged__) setValue ("xtitle", _model.xtitle);
    if (__plotitle_canBeChanged__) setValue ("plotitle", _model.plotitle);
    if (__showuser_canBeChanged__) setValue ("showuser", _model.showuser);
    // bplot is passed as the model's array itself. Cells changed inside _model.bplot between calls
    // go out on the next propagation.
    if (__bplot_canBeChanged__) setValue ("bplot", _model.bplot);
    if (__i_canBeChanged__) setValue ("i", _model.i);
    if (__j_canBeChanged__) setValue ("j", _model.j);
  }


  /**
   * Clears the flag for name _n so propagateValues stops writing that model value to the widgets.
   * The flag stays cleared until read(_n) copies a value back, or until reset sets all flags to
   * true. An unknown or null name has no effect.
   */
  public void blockVariable (String _n) {

    // A new model variable needs matching entries here, in the flag declaration, read(String),
    // propagateValues, reset and the constructor's addListener list. Otherwise it would be pushed
    // with no way to block it, or blocked with no way to re-arm it.
    if ("xo".equals (_n)) {
      __xo_canBeChanged__ = false;
    }
    if ("yo".equals (_n)) {
      __yo_canBeChanged__ = false;
    }
    if ("x1".equals (_n)) {
      __x1_canBeChanged__ = false;
    }
    if ("y1".equals (_n)) {
      __y1_canBeChanged__ = false;
    }
    if ("t1".equals (_n)) {
      __t1_canBeChanged__ = false;
    }
    if ("x2".equals (_n)) {
      __x2_canBeChanged__ = false;
    }
    if ("y2".equals (_n)) {
      __y2_canBeChanged__ = false;
    }
    if ("t2".equals (_n)) {
      __t2_canBeChanged__ = false;
    }
    if ("m1".equals (_n)) {
      __m1_canBeChanged__ = false;
    }
    if ("m2".equals (_n)) {
      __m2_canBeChanged__ = false;
    }
    if ("lo1".equals (_n)) {
      __lo1_canBeChanged__ = false;
    }
    if ("lo2".equals (_n)) {
      __lo2_canBeChanged__ = false;
    }
    if ("l1".equals (_n)) {
      __l1_canBeChanged__ = false;
    }
    if ("l2".equals (_n)) {
      __l2_canBeChanged__ = false;
    }
    if ("th1".equals (_n)) {
      __th1_canBeChanged__ = false;
    }
    if ("th2".equals (_n)) {
      __th2_canBeChanged__ = false;
    }
    if ("thd1".equals (_n)) {
      __thd1_canBeChanged__ = false;
    }
    if ("thd2".equals (_n)) {
      __thd2_canBeChanged__ = false;
    }
    if ("t".equals (_n)) {
      __t_canBeChanged__ = false;
    }
    if ("dt".equals (_n)) {
      __dt_canBeChanged__ = false;
    }
    if ("g".equals (_n)) {
      __g_canBeChanged__ = false;
    }
    if ("pi".equals (_n)) {
      __pi_canBeChanged__ = false;
    }
    if ("f1x".equals (_n)) {
      __f1x_canBeChanged__ = false;
    }
    if ("f1y".equals (_n)) {
      __f1y_canBeChanged__ = false;
    }
    if ("f2x".equals (_n)) {
      __f2x_canBeChanged__ = false;
    }
    if ("f2y".equals (_n)) {
      __f2y_canBeChanged__ = false;
    }
    if ("t1x".equals (_n)) {
      __t1x_canBeChanged__ = false;
    }
    if ("t2x".equals (_n)) {
      __t2x_canBeChanged__ = false;
    }
    if ("t1y".equals (_n)) {
      __t1y_canBeChanged__ = false;
    }
    if ("t2y".equals (_n)) {
      __t2y_canBeChanged__ = false;
    }
    if ("k".equals (_n)) {
      __k_canBeChanged__ = false;
    }
    if ("drg".equals (_n)) {
      __drg_canBeChanged__ = false;
    }
    if ("vx1".equals (_n)) {
      __vx1_canBeChanged__ = false;
    }
    if ("vx2".equals (_n)) {
      __vx2_canBeChanged__ = false;
    }
    if ("vy1".equals (_n)) {
      __vy1_canBeChanged__ = false;
    }
    if ("vy2".equals (_n)) {
      __vy2_canBeChanged__ = false;
    }
    if ("ax1".equals (_n)) {
      __ax1_canBeChanged__ = false;
    }
    if ("ax2".equals (_n)) {
      __ax2_canBeChanged__ = false;
    }
    if ("ay1".equals (_n)) {
      __ay1_canBeChanged__ = false;
    }
    if ("ay2".equals (_n)) {
      __ay2_canBeChanged__ = false;
    }
    if ("v1".equals (_n)) {
      __v1_canBeChanged__ = false;
    }
    if ("v2".equals (_n)) {
      __v2_canBeChanged__ = false;
    }
    if ("ke1".equals (_n)) {
      __ke1_canBeChanged__ = false;
    }
    if ("ke2".equals (_n)) {
      __ke2_canBeChanged__ = false;
    }
    if ("ke".equals (_n)) {
      __ke_canBeChanged__ = false;
    }
    if ("pe1".equals (_n)) {
      __pe1_canBeChanged__ = false;
    }
    if ("pe2".equals (_n)) {
      __pe2_canBeChanged__ = false;
    }
    if ("pe".equals (_n)) {
      __pe_canBeChanged__ = false;
    }
    if ("te".equals (_n)) {
      __te_canBeChanged__ = false;
    }
    if ("plotx".equals (_n)) {
      __plotx_canBeChanged__ = false;
    }
    if ("ploty".equals (_n)) {
      __ploty_canBeChanged__ = false;
    }
    if ("numboox".equals (_n)) {
      __numboox_canBeChanged__ = false;
    }
    if ("numbooy".equals (_n)) {
      __numbooy_canBeChanged__ = false;
    }
    if ("clear".equals (_n)) {
      __clear_canBeChanged__ = false;
    }
    if ("ytitle".equals (_n)) {
      __ytitle_canBeChanged__ = false;
    }
    if ("xtitle".equals (_n)) {
      __xtitle_canBeChanged__ = false;
    }
    if ("plotitle".equals (_n)) {
      __plotitle_canBeChanged__ = false;
    }
    if ("showuser".equals (_n)) {
      __showuser_canBeChanged__ = false;
    }
    // Blocking bplot stops the whole array from being pushed. The flags cannot block single cells.
    if ("bplot".equals (_n)) {
      __bplot_canBeChanged__ = false;
    }
    if ("i".equals (_n)) {
      __i_canBeChanged__ = false;
    }
    if ("j".equals (_n)) {
      __j_canBeChanged__ = false;
    }
  }

// END OF VARIABLE ACCESS CODE
  
  /**
   * Constructor DoublePendulumWithElasticRodsView
   */
  public DoublePendulumWithElasticRodsView (DoublePendulumWithElasticRodsSimulation _simulation, String _name, Frame _frame) {
    // The superclass receives the simulation, the view name and the parent frame before any fields
    // here are set.
    super (_simulation, _name, _frame);
    // The model is taken from the simulation rather than passed in. It is cast to
    // DoublePendulumWithElasticRods, so another model type would fail here.
    this._simulation = _simulation;
    _model = (DoublePendulumWithElasticRods) _simulation.getModel ();
    // Gives the model a reference back to this view before any widgets exist. Model code that uses
    // _view during _resetModel would see an object with no controls yet.
    _model._view = this;
    // Registers the simulation and model under names that the action strings in createControl
    // start with, such as "_model._method_for_reset_action()".
    addTarget ("_simulation", _simulation);
    addTarget ("_model", _model);

    // Resetting the model before initialize and the first update means the model holds its
    // starting values before the widgets are built from it.
    _model._resetModel ();

    initialize ();

    // creates the GUI
    setUpdateSimulation (false);
    // Uses the jnlp.codebase system property as the user codebase. If the property is missing or
    // malformed, the URL constructor throws, the exception is swallowed, and setUserCodebase is
    // never called.
    try {
      setUserCodebase (new URL (System.getProperty ("jnlp.codebase")));
    } catch (Exception _ex) {
    }
    // Runs one update while updates to the simulation are switched off and before the controls
    // exist.
    update ();

    // START OF CONTROL CREATION CODE
    if (javax.swing.SwingUtilities.isEventDispatchThread ())
      createControl ();
    else try {
      // Swing widgets must be built on the event dispatch thread. invokeAndWait blocks the
      // constructing thread until createControl returns, so the code below always sees the widget
      // fields assigned unless creation threw.
      javax.swing.SwingUtilities.invokeAndWait (new Runnable() {
        public void run () { createControl (); }
      });
    } catch (java.lang.reflect.InvocationTargetException _ex) {
      // A failure inside createControl is only printed. Construction goes on and the widget fields
      // that were not reached stay null.
      _ex.printStackTrace ();
    } catch (InterruptedException _ex) {
      _ex.printStackTrace ();
    }
    // END OF CONTROL CREATION CODE
   
    addElementsMenuEntries ();
    // A second update after the widgets exist lets them take up the model's current values.
    update ();
    // Updates to the simulation are switched back on only after the controls are built and updated
    // once.
    setUpdateSimulation (true);

    // Sets up listeners
    addListener ("xo");
    // The listener names are the same set handled in read(String), blockVariable and
    // propagateValues, and each must be spelled the same way in all of them.
    addListener ("yo");
    addListener ("x1");
    addListener ("y1");
    addListener ("t1");
    addListener ("x2");
    addListener ("y2");
    addListener ("t2");
    addListener ("m1");
    addListener ("m2");
    addListener ("lo1");
    addListener ("lo2");
    addListener ("l1");
    addListener ("l2");
    addListener ("th1");
    addListener ("th2");
    addListener ("thd1");
    addListener ("thd2");
    addListener ("t");
    addListener ("dt");
    addListener ("g");
    addListener ("pi");
    addListener ("f1x");
    addListener ("f1y");
    addListener ("f2x");
    addListener ("f2y");
    addListener ("t1x");
    addListener ("t2x");
    addListener ("t1y");
    addListener ("t2y");
    addListener ("k");
    addListener ("drg");
    addListener ("vx1");
    addListener ("vx2");
    addListener ("vy1");
    addListener ("vy2");
    addListener ("ax1");
    addListener ("ax2");
    addListener ("ay1");
    addListener ("ay2");
    addListener ("v1");
    addListener ("v2");
    addListener ("ke1");
    addListener ("ke2");
    addListener ("ke");
    addListener ("pe1");
    addListener ("pe2");
    addListener ("pe");
    addListener ("te");
    addListener ("plotx");
    addListener ("ploty");
    addListener ("numboox");
    addListener ("numbooy");
    addListener ("clear");
    addListener ("ytitle");
    addListener ("xtitle");
    addListener ("plotitle");
    addListener ("showuser");
    addListener ("bplot");
    addListener ("i");
    addListener ("j");
  }

  /**
   * Builds the first part of the widget tree in parent-before-child order, because each "parent"
   * property names an element that must already be added. After the hidden first frame, every
   * element gets _ejs_SecondAction_ set to updateAfterModelAction(). A property value that names a
   * model variable (such as "x1") or a %…% expression binds to the model; other values are
   * literals. Ends by calling createControl50 for the rest.
   */
  private void createControl () {

  // START OF CONTROL CREATION CODE
    addElement (new ControlFrame (), "_TOP_SECRET_")
    .setProperty ("waitForReset", "true")
    .setProperty ("visible", "false")
    .setProperty ("background", "green")
    .setProperty ("size", "100,100");
    // The main window has exit set to true and a horizontal layout, and it opens at 56,47 with
    // size 626 by 541. Every other widget in the first part hangs off it through buttonsPanel.
    drawingFrame = (Component)addElement (new ControlFrame (), "drawingFrame")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("exit", "true")
    .setProperty ("waitForReset", "true")
    .setProperty ("title", "Double Pendulum")
    .setProperty ("layout", "HBOX")
    .setProperty ("visible", "true")
    .setProperty ("location", "56,47")
    .setProperty ("size", "626,541")
    .getObject ();
    // Sits in the south position of the main frame and lines up panel4 and, later, the x1andx2
    // time plots side by side.
    buttonsPanel = (JPanel)addElement (new ControlPanel (), "buttonsPanel")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("position", "south")
    .setProperty ("parent", "drawingFrame")
    .setProperty ("layout", "HBOX")
    .setProperty ("borderType", "LOWERED_ETCHED")
    .getObject ();
    // A vertical stack that puts the pendulum panel above the rows for start/pause, angles,
    // lengths, masses, drag and k.
    panel4 = (JPanel)addElement (new ControlPanel (), "panel4")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "buttonsPanel")
    .setProperty ("layout", "VBOX")
    .getObject ();
    // Shows coordinates from -2.1 to 2.1 on both axes with square scaling. Autoscale is on, so the
    // shown range can still change with the drawn elements.
    doublepen = (DrawingPanel2D)addElement (new ControlDrawingPanel (), "doublepen")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "panel4")
    .setProperty ("autoscaleX", "true")
    .setProperty ("autoscaleY", "true")
    .setProperty ("minimumX", "-2.1")
    .setProperty ("maximumX", "2.1")
    .setProperty ("minimumY", "-2.1")
    .setProperty ("maximumY", "2.1")
    .setProperty ("square", "true")
    .setProperty ("showCoordinates", "true")
    .getObject ();
    // Placed at the model's x1,y1. Its width and height come from model methods, so the marker
    // size can follow model state rather than being fixed.
    mass1 = (ElementShape)addElement (new ControlShape2D (), "mass1")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "doublepen")
    .setProperty ("x", "x1")
    .setProperty ("y", "y1")
    .setProperty ("sizeX", "%_model._method_for_mass1_sizeX()%")
    .setProperty ("sizeY", "%_model._method_for_mass1_sizeY()%")
    .setProperty ("fillColor", "RED")
    .getObject ();
    // Second mass, placed at x2,y2 and sized by its own pair of model methods.
    mass2 = (ElementShape)addElement (new ControlShape2D (), "mass2")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "doublepen")
    .setProperty ("x", "x2")
    .setProperty ("y", "y2")
    .setProperty ("sizeX", "%_model._method_for_mass2_sizeX()%")
    .setProperty ("sizeY", "%_model._method_for_mass2_sizeY()%")
    .setProperty ("fillColor", "BLUE")
    .getObject ();
    // Green marker at the model's pivot point xo,yo.
    origin = (ElementShape)addElement (new ControlShape2D (), "origin")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "doublepen")
    .setProperty ("x", "xo")
    .setProperty ("y", "yo")
    .setProperty ("fillColor", "GREEN")
    .getObject ();
    // First rod, drawn from xo,yo with its size taken straight from x1,y1. rod2, by contrast, gets
    // its size from model methods, because it starts at the moving point x1,y1.
    rod1 = (ElementSegment)addElement (new ControlSegment2D (), "rod1")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "doublepen")
    .setProperty ("x", "xo")
    .setProperty ("y", "yo")
    .setProperty ("sizeX", "x1")
    .setProperty ("sizeY", "y1")
    .setProperty ("lineWidth", "3")
    .getObject ();
    // Starts at mass1's x1,y1. Its extent comes from _method_for_rod2_sizeX/Y on the model, not
    // from x2,y2 directly.
    rod2 = (ElementSegment)addElement (new ControlSegment2D (), "rod2")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "doublepen")
    .setProperty ("x", "x1")
    .setProperty ("y", "y1")
    .setProperty ("sizeX", "%_model._method_for_rod2_sizeX()%")
    .setProperty ("sizeY", "%_model._method_for_rod2_sizeY()%")
    .setProperty ("lineWidth", "3")
    .getObject ();
    // Keeps at most 500 points of mass1's path. norepeat is set, and skippoints is 100 for this
    // trail.
    path1 = (ElementTrail)addElement (new ControlTrail2D (), "path1")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "doublepen")
    .setProperty ("inputX", "x1")
    .setProperty ("inputY", "y1")
    .setProperty ("maximumPoints", "500")
    .setProperty ("skippoints", "100")
    .setProperty ("norepeat", "true")
    .setProperty ("lineColor", "RED")
    .setProperty ("lineWidth", "1")
    .getObject ();
    path2 = (ElementTrail)addElement (new ControlTrail2D (), "path2")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "doublepen")
    .setProperty ("inputX", "x2")
    .setProperty ("inputY", "y2")
    .setProperty ("maximumPoints", "500")
    .setProperty ("skippoints", "100")
    .setProperty ("norepeat", "true")
    .setProperty ("lineColor", "BLUE")
    .setProperty ("lineWidth", "1")
    .getObject ();
    // Starts at x = -2 and is 4 long, so it spans -2 to 2 inside the ±2.1 view. Its height follows
    // yo, so it moves with the pivot.
    xaxis = (ElementArrow)addElement (new ControlArrow2D (), "xaxis")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "doublepen")
    .setProperty ("x", "-2")
    .setProperty ("y", "yo")
    .setProperty ("sizeX", "4")
    .setProperty ("sizeY", "0")
    .setProperty ("lineColor", "200,220,208")
    .setProperty ("fillColor", "200,220,208")
    .getObject ();
    // The vertical counterpart: it spans y = -2 to 2 along x = xo.
    yaxis = (ElementArrow)addElement (new ControlArrow2D (), "yaxis")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "doublepen")
    .setProperty ("x", "xo")
    .setProperty ("y", "-2")
    .setProperty ("sizeX", "0")
    .setProperty ("sizeY", "4")
    .setProperty ("lineColor", "200,220,208")
    .setProperty ("fillColor", "200,220,208")
    .getObject ();
    // Set at x = 2.1, just past the x-axis arrow's tip at 2 and slightly below it at y = -0.2.
    xlabel = (ElementText)addElement (new ControlText2D (), "xlabel")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "doublepen")
    .setProperty ("x", "2.1")
    .setProperty ("y", "-0.2")
    .setProperty ("sizeY", "0.2")
    .setProperty ("text", "x(m)")
    .getObject ();
    ylabel = (ElementText)addElement (new ControlText2D (), "ylabel")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "doublepen")
    .setProperty ("x", "0.3")
    .setProperty ("y", "2.0")
    .setProperty ("sizeY", "0.2")
    .setProperty ("text", "y(m)")
    .getObject ();
    // Holds the playback controls, the time readout and the user-plot checkbox in one horizontal
    // row under the pendulum panel.
    startpause = (JPanel)addElement (new ControlPanel (), "startpause")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("position", "center")
    .setProperty ("parent", "panel4")
    .setProperty ("layout", "HBOX")
    .getObject ();
    // Bound to _isPaused, which propagateValues sends on every call. The "on" state shows the play
    // icon and runs actionOn; the "off" state shows the pause icon and runs actionOff, both on the
    // model.
    startpausecontrol = (JButton)addElement (new ControlTwoStateButton (), "startpausecontrol")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("position", "center")
    .setProperty ("parent", "startpause")
    .setProperty ("variable", "_isPaused")
    .setProperty ("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
    .setProperty ("actionOn", "_model._method_for_startpausecontrol_actionOn()")
    .setProperty ("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif")
    .setProperty ("actionOff", "_model._method_for_startpausecontrol_actionOff()")
    .getObject ();
    // Runs _method_for_reset_action() on the model. What reset does to the model lives in that
    // method, not here.
    reset = (JButton)addElement (new ControlButton (), "reset")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("position", "north")
    .setProperty ("parent", "startpause")
    .setProperty ("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
    .setProperty ("action", "_model._method_for_reset_action()")
    .getObject ();
    time = (JLabel)addElement (new ControlLabel (), "time")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("position", "south")
    .setProperty ("parent", "startpause")
    .setProperty ("text", " time=")
    .getObject ();
    // Shows the model's time t. Because it is bound rather than literal, editing it writes t back
    // through read(String).
    time_data = (JTextField)addElement (new ControlParsedNumberField (), "time_data")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("position", "west")
    .setProperty ("parent", "startpause")
    .setProperty ("variable", "t")
    .getObject ();
    // Bound to showuser, which also sets plottingFrame's visible property. Ticking it is how the
    // user-plot window is shown.
    userplot = (JCheckBox)addElement (new ControlCheckBox (), "userplot")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "startpause")
    .setProperty ("variable", "showuser")
    .setProperty ("selected", "false")
    .setProperty ("text", "user plot")
    .getObject ();
    control_ang = (JPanel)addElement (new ControlPanel (), "control_ang")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("position", "north")
    .setProperty ("parent", "panel4")
    .setProperty ("layout", "HBOX")
    .getObject ();
    ang1 = (JLabel)addElement (new ControlLabel (), "ang1")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "control_ang")
    .setProperty ("text", "angle  1")
    .setProperty ("size", "44,3")
    .getObject ();
    // Sets thd1 over -180 to 180. Dragging calls the model's _method_for_ang1slide_dragaction(),
    // so model state derived from the angle can be refreshed while the slider moves.
    ang1slide = (JSliderDouble)addElement (new ControlSlider (), "ang1slide")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "control_ang")
    .setProperty ("variable", "thd1")
    .setProperty ("value", "0")
    .setProperty ("minimum", "-180")
    .setProperty ("maximum", "180")
    .setProperty ("dragaction", "_model._method_for_ang1slide_dragaction()")
    .setProperty ("size", "60,10")
    .getObject ();
    // Also bound to thd1, so it and ang1slide show the same model value. The "00.0" format pads to
    // two integer digits: 7.5 shows as 07.5 and -45 as -45.0.
    ang1data = (JTextField)addElement (new ControlParsedNumberField (), "ang1data")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("position", "center")
    .setProperty ("parent", "control_ang")
    .setProperty ("variable", "thd1")
    .setProperty ("value", "10.0")
    .setProperty ("format", "00.0")
    .setProperty ("editable", "true")
    .setProperty ("action", "_model._method_for_ang1data_action()")
    .setProperty ("size", "31,2")
    .getObject ();
    ang2 = (JLabel)addElement (new ControlLabel (), "ang2")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "control_ang")
    .setProperty ("text", "angle  2")
    .getObject ();
    ang2slide = (JSliderDouble)addElement (new ControlSlider (), "ang2slide")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "control_ang")
    .setProperty ("variable", "thd2")
    .setProperty ("value", "0")
    .setProperty ("minimum", "-180")
    .setProperty ("maximum", "180")
    .setProperty ("dragaction", "_model._method_for_ang2slide_dragaction()")
    .setProperty ("size", "60,10")
    .getObject ();
    // Editable field for thd2 in the same "00.0" format, with its own model action on entry.
    ang2data = (JTextField)addElement (new ControlParsedNumberField (), "ang2data")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("position", "north")
    .setProperty ("parent", "control_ang")
    .setProperty ("variable", "thd2")
    .setProperty ("value", "0.0")
    .setProperty ("format", "00.0")
    .setProperty ("editable", "true")
    .setProperty ("action", "_model._method_for_ang2data_action()")
    .getObject ();
    control_length = (JPanel)addElement (new ControlPanel (), "control_length")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "panel4")
    .setProperty ("layout", "HBOX")
    .getObject ();
    length1 = (JLabel)addElement (new ControlLabel (), "length1")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "control_length")
    .setProperty ("text", "length 1")
    .getObject ();
    // Sets lo1 between 0.5 and 1, with the tick count set to 9. The drag action lets the model
    // react while the length changes.
    length1slide = (JSliderDouble)addElement (new ControlSlider (), "length1slide")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "control_length")
    .setProperty ("variable", "lo1")
    .setProperty ("value", "1")
    .setProperty ("minimum", "0.5")
    .setProperty ("maximum", "1")
    .setProperty ("ticks", "9")
    .setProperty ("dragaction", "_model._method_for_length1slide_dragaction()")
    .setProperty ("size", "60,10")
    .getObject ();
    // Read-only display of lo1, so the slider is the only way to change it here.
    length1data = (JTextField)addElement (new ControlParsedNumberField (), "length1data")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("position", "center")
    .setProperty ("parent", "control_length")
    .setProperty ("variable", "lo1")
    .setProperty ("value", "1")
    .setProperty ("format", "00.0")
    .setProperty ("editable", "false")
    .setProperty ("action", "_model._method_for_length1data_action()")
    .getObject ();
    length2 = (JLabel)addElement (new ControlLabel (), "length2")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "control_length")
    .setProperty ("text", "length 2")
    .getObject ();
    length2slide = (JSliderDouble)addElement (new ControlSlider (), "length2slide")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "control_length")
    .setProperty ("variable", "lo2")
    .setProperty ("value", "1")
    .setProperty ("minimum", "0.5")
    .setProperty ("maximum", "1")
    .setProperty ("ticks", "9")
    .setProperty ("dragaction", "_model._method_for_length2slide_dragaction()")
    .setProperty ("size", "60,10")
    .getObject ();
    length2data = (JTextField)addElement (new ControlParsedNumberField (), "length2data")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("position", "north")
    .setProperty ("parent", "control_length")
    .setProperty ("variable", "lo2")
    .setProperty ("value", "1")
    .setProperty ("format", "00.0")
    .setProperty ("editable", "false")
    .setProperty ("action", "_model._method_for_length2data_action()")
    .getObject ();
    control_mass = (JPanel)addElement (new ControlPanel (), "control_mass")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "panel4")
    .setProperty ("layout", "HBOX")
    .getObject ();
    mass_1 = (JLabel)addElement (new ControlLabel (), "mass_1")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "control_mass")
    .setProperty ("text", "mass  1")
    .getObject ();
    // Sets m1 between 0.5 and 1, the same range and ticks as the length sliders.
    mass_1slide = (JSliderDouble)addElement (new ControlSlider (), "mass_1slide")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "control_mass")
    .setProperty ("variable", "m1")
    .setProperty ("value", "1")
    .setProperty ("minimum", "0.5")
    .setProperty ("maximum", "1")
    .setProperty ("ticks", "9")
    .setProperty ("dragaction", "_model._method_for_mass_1slide_dragaction()")
    .setProperty ("size", "60,10")
    .getObject ();
    // Read-only m1 display. No format is set, unlike the length and angle fields.
    mass_1data = (JTextField)addElement (new ControlParsedNumberField (), "mass_1data")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("position", "center")
    .setProperty ("parent", "control_mass")
    .setProperty ("variable", "m1")
    .setProperty ("value", "1")
    .setProperty ("editable", "false")
    .setProperty ("action", "_model._method_for_mass_1data_action()")
    .getObject ();
    mass_2 = (JLabel)addElement (new ControlLabel (), "mass_2")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "control_mass")
    .setProperty ("text", "mass  2")
    .getObject ();
    mass_2slide = (JSliderDouble)addElement (new ControlSlider (), "mass_2slide")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "control_mass")
    .setProperty ("variable", "m2")
    .setProperty ("value", "1")
    .setProperty ("minimum", "0.5")
    .setProperty ("maximum", "1")
    .setProperty ("ticks", "9")
    .setProperty ("dragaction", "_model._method_for_mass_2slide_dragaction()")
    .setProperty ("size", "60,10")
    .getObject ();
    mass_2data = (JTextField)addElement (new ControlParsedNumberField (), "mass_2data")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("position", "north")
    .setProperty ("parent", "control_mass")
    .setProperty ("variable", "m2")
    .setProperty ("value", "1")
    .setProperty ("editable", "false")
    .setProperty ("action", "_model._method_for_mass_2data_action()")
    .getObject ();
    drg = (JPanel)addElement (new ControlPanel (), "drg")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "panel4")
    .setProperty ("layout", "HBOX")
    .getObject ();
    drag = (JLabel)addElement (new ControlLabel (), "drag")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "drg")
    .setProperty ("text", "drag")
    .getObject ();
    // Sets drg from 0.0 to 1.0. It has neither an action nor a dragaction, so a change reaches the
    // model only through the variable binding.
    set_drag = (JSliderDouble)addElement (new ControlSlider (), "set_drag")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "drg")
    .setProperty ("variable", "drg")
    .setProperty ("value", "0.0")
    .setProperty ("minimum", "0.0")
    .setProperty ("maximum", "1.0")
    .getObject ();
    // Shows drg with no format set. It is bound to the same variable as set_drag.
    drag_value = (JTextField)addElement (new ControlParsedNumberField (), "drag_value")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "drg")
    .setProperty ("variable", "drg")
    .getObject ();
    // Row for the spring constant. createControl50 adds its slider and field, and that works only
    // because this panel already exists.
    k = (JPanel)addElement (new ControlPanel (), "k")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "panel4")
    .setProperty ("layout", "HBOX")
    .getObject ();
    k_spring_constant = (JLabel)addElement (new ControlLabel (), "k_spring_constant")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "k")
    .setProperty ("text", "k      ")
    .getObject ();
    // creates more controls
    createControl50 ();
  
  }
  
  
  /**
   * Continues the widget tree from createControl and must run after it, because its first elements
   * use the panel "k" as their parent. It adds the k controls, the time plots, the user-plot frame
   * with its two checkbox columns, the user-plot panel and trail, and the clear button.
   */
  private void createControl50 () {
  
    // Sets the model variable k from 1.0E+1 to 1.0E+7, starting at the top of the range. It uses
    // action rather than dragaction, unlike the angle, length and mass sliders.
    set_drag2 = (JSliderDouble)addElement (new ControlSlider (), "set_drag2")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "k")
    .setProperty ("variable", "k")
    .setProperty ("value", "1.0E7")
    .setProperty ("minimum", "1.0E+1")
    .setProperty ("maximum", "1.0E+7")
    .setProperty ("action", "_model._method_for_set_drag2_action()")
    .getObject ();
    // Shows k in scientific form with "0.0E0": 10000000 prints as 1.0E7 and 250 as 2.5E2.
    drag_value2 = (JTextField)addElement (new ControlParsedNumberField (), "drag_value2")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "k")
    .setProperty ("variable", "k")
    .setProperty ("format", "0.0E0")
    .getObject ();
    // Vertical stack of the two time plots placed beside panel4 in buttonsPanel. The border is set
    // to zero-width matte.
    x1andx2 = (JPanel)addElement (new ControlPanel (), "x1andx2")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "buttonsPanel")
    .setProperty ("layout", "VBOX")
    .setProperty ("visible", "true")
    .setProperty ("size", "300,100")
    .setProperty ("border", "0,0,0,0")
    .setProperty ("borderType", "MATTE")
    .getObject ();
    // Plots x1 and x2 against time with autoscale on both axes. The axis title gives the colour
    // key that x1trail and x2trail follow.
    x1andx2vstime = (PlottingPanel2D)addElement (new ControlPlottingPanel (), "x1andx2vstime")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("position", "center")
    .setProperty ("parent", "x1andx2")
    .setProperty ("autoscaleX", "true")
    .setProperty ("autoscaleY", "true")
    .setProperty ("title", "x1(m) and x2(m) vs. t")
    .setProperty ("titleX", "time (s)")
    .setProperty ("titleY", "x1(red) , x2(blue)")
    .setProperty ("size", "200,50")
    .getObject ();
    // Keeps up to 700 points of x1 against t in red. The time trails skip 200 points, where path1
    // and path2 skip 100.
    x1trail = (ElementTrail)addElement (new ControlTrail2D (), "x1trail")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "x1andx2vstime")
    .setProperty ("inputX", "t")
    .setProperty ("inputY", "x1")
    .setProperty ("maximumPoints", "700")
    .setProperty ("skippoints", "200")
    .setProperty ("norepeat", "true")
    .setProperty ("lineColor", "RED")
    .getObject ();
    x2trail = (ElementTrail)addElement (new ControlTrail2D (), "x2trail")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "x1andx2vstime")
    .setProperty ("inputX", "t")
    .setProperty ("inputY", "x2")
    .setProperty ("maximumPoints", "700")
    .setProperty ("skippoints", "200")
    .setProperty ("norepeat", "true")
    .setProperty ("lineColor", "BLUE")
    .getObject ();
    // Same layout as the x plot but for y1 and y2, placed north of it in the stack.
    y1andy2vstime = (PlottingPanel2D)addElement (new ControlPlottingPanel (), "y1andy2vstime")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("position", "north")
    .setProperty ("parent", "x1andx2")
    .setProperty ("autoscaleX", "true")
    .setProperty ("autoscaleY", "true")
    .setProperty ("title", "y1(m) and y2(m) vs. t")
    .setProperty ("titleX", "time (s)")
    .setProperty ("titleY", "y1(red), y2(blue)")
    .setProperty ("size", "200,50")
    .getObject ();
    y1trail = (ElementTrail)addElement (new ControlTrail2D (), "y1trail")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "y1andy2vstime")
    .setProperty ("inputX", "t")
    .setProperty ("inputY", "y1")
    .setProperty ("maximumPoints", "700")
    .setProperty ("skippoints", "200")
    .setProperty ("norepeat", "true")
    .setProperty ("lineColor", "RED")
    .getObject ();
    y2trail = (ElementTrail)addElement (new ControlTrail2D (), "y2trail")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "y1andy2vstime")
    .setProperty ("inputX", "t")
    .setProperty ("inputY", "y2")
    .setProperty ("maximumPoints", "700")
    .setProperty ("skippoints", "200")
    .setProperty ("norepeat", "true")
    .setProperty ("lineColor", "BLUE")
    .getObject ();
    // A separate top-level frame placed at 701,46 with size 516 by 332. Its visible property is
    // the model's showuser rather than a literal, and unlike drawingFrame it does not set exit.
    plottingFrame = (Component)addElement (new ControlFrame (), "plottingFrame")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("waitForReset", "true")
    .setProperty ("title", "Frame")
    .setProperty ("layout", "HBOX")
    .setProperty ("visible", "showuser")
    .setProperty ("location", "701,46")
    .setProperty ("size", "516,332")
    .getObject ();
    // Left column of the user plot for choosing the x-axis variable. Each checkbox's selected
    // state comes from a model method, and its action calls the matching model method.
    User_Plot_x_variables = (JPanel)addElement (new ControlPanel (), "User_Plot_x_variables")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "plottingFrame")
    .setProperty ("layout", "VBOX")
    .setProperty ("size", "100,200")
    .setProperty ("borderType", "RAISED_ETCHED")
    .setProperty ("borderTitle", "User Plot Variables")
    .getObject ();
    xdatalabel = (JLabel)addElement (new ControlLabel (), "xdatalabel")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("position", "center")
    .setProperty ("parent", "User_Plot_x_variables")
    .setProperty ("text", "x data")
    .setProperty ("alignment", "LEFT")
    .getObject ();
    // The variable is a %…% expression on a model method, so whether the box is ticked is computed
    // by the model, not stored in a field here. The action lets the model update plotx and the
    // axis title when the box is clicked.
    t = (JCheckBox)addElement (new ControlCheckBox (), "t")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "User_Plot_x_variables")
    .setProperty ("variable", "%_model._method_for_t_variable()%")
    .setProperty ("text", "t")
    .setProperty ("enabled", "true")
    .setProperty ("action", "_model._method_for_t_action()")
    .getObject ();
    // Same pattern as t. The selected state comes from _method_for_x1_variable() and a click runs
    // _method_for_x1_action().
    x1 = (JCheckBox)addElement (new ControlCheckBox (), "x1")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "User_Plot_x_variables")
    .setProperty ("variable", "%_model._method_for_x1_variable()%")
    .setProperty ("text", "x1")
    .setProperty ("action", "_model._method_for_x1_action()")
    .getObject ();
    y1 = (JCheckBox)addElement (new ControlCheckBox (), "y1")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "User_Plot_x_variables")
    .setProperty ("variable", "%_model._method_for_y1_variable()%")
    .setProperty ("text", "y1")
    .setProperty ("action", "_model._method_for_y1_action()")
    .getObject ();
    theta1 = (JCheckBox)addElement (new ControlCheckBox (), "theta1")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "User_Plot_x_variables")
    .setProperty ("variable", "%_model._method_for_theta1_variable()%")
    .setProperty ("text", "thet 1")
    .setProperty ("action", "_model._method_for_theta1_action()")
    .getObject ();
    KE1 = (JCheckBox)addElement (new ControlCheckBox (), "KE1")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "User_Plot_x_variables")
    .setProperty ("variable", "%_model._method_for_KE1_variable()%")
    .setProperty ("text", "KE 1")
    .setProperty ("action", "_model._method_for_KE1_action()")
    .getObject ();
    vx1 = (JCheckBox)addElement (new ControlCheckBox (), "vx1")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "User_Plot_x_variables")
    .setProperty ("variable", "%_model._method_for_vx1_variable()%")
    .setProperty ("text", "vx 1")
    .setProperty ("action", "_model._method_for_vx1_action()")
    .getObject ();
    vy1 = (JCheckBox)addElement (new ControlCheckBox (), "vy1")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "User_Plot_x_variables")
    .setProperty ("variable", "%_model._method_for_vy1_variable()%")
    .setProperty ("text", "vy 1")
    .setProperty ("action", "_model._method_for_vy1_action()")
    .getObject ();
    x2 = (JCheckBox)addElement (new ControlCheckBox (), "x2")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "User_Plot_x_variables")
    .setProperty ("variable", "%_model._method_for_x2_variable()%")
    .setProperty ("text", "x2")
    .setProperty ("action", "_model._method_for_x2_action()")
    .getObject ();
    y2 = (JCheckBox)addElement (new ControlCheckBox (), "y2")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "User_Plot_x_variables")
    .setProperty ("variable", "%_model._method_for_y2_variable()%")
    .setProperty ("text", "y2")
    .setProperty ("action", "_model._method_for_y2_action()")
    .getObject ();
    theta2 = (JCheckBox)addElement (new ControlCheckBox (), "theta2")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "User_Plot_x_variables")
    .setProperty ("variable", "%_model._method_for_theta2_variable()%")
    .setProperty ("text", "thet 2")
    .setProperty ("action", "_model._method_for_theta2_action()")
    .getObject ();
    ke2 = (JCheckBox)addElement (new ControlCheckBox (), "ke2")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "User_Plot_x_variables")
    .setProperty ("variable", "%_model._method_for_ke2_variable()%")
    .setProperty ("text", "KE 2")
    .setProperty ("action", "_model._method_for_ke2_action()")
    .getObject ();
    vx2 = (JCheckBox)addElement (new ControlCheckBox (), "vx2")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "User_Plot_x_variables")
    .setProperty ("variable", "%_model._method_for_vx2_variable()%")
    .setProperty ("text", "vx 2")
    .setProperty ("action", "_model._method_for_vx2_action()")
    .getObject ();
    vy2 = (JCheckBox)addElement (new ControlCheckBox (), "vy2")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "User_Plot_x_variables")
    .setProperty ("variable", "%_model._method_for_vy2_variable()%")
    .setProperty ("text", "vy 2")
    .setProperty ("action", "_model._method_for_vy2_action()")
    .getObject ();
    // Column for the y-axis variable. It mirrors the x column one for one, with its own model
    // methods per box.
    User_Plot_y_variables = (JPanel)addElement (new ControlPanel (), "User_Plot_y_variables")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "plottingFrame")
    .setProperty ("layout", "VBOX")
    .setProperty ("size", "100,200")
    .setProperty ("borderType", "RAISED_ETCHED")
    .getObject ();
    ydata_label = (JLabel)addElement (new ControlLabel (), "ydata_label")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("position", "center")
    .setProperty ("parent", "User_Plot_y_variables")
    .setProperty ("text", "y data")
    .setProperty ("alignment", "LEFT")
    .getObject ();
    // Choosing t for the y axis goes through its own pair of model methods, separate from the t
    // box in the x column.
    t_y_axis = (JCheckBox)addElement (new ControlCheckBox (), "t_y_axis")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "User_Plot_y_variables")
    .setProperty ("variable", "%_model._method_for_t_y_axis_variable()%")
    .setProperty ("text", "t")
    .setProperty ("action", "_model._method_for_t_y_axis_action()")
    .getObject ();
    x1_y_axis = (JCheckBox)addElement (new ControlCheckBox (), "x1_y_axis")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "User_Plot_y_variables")
    .setProperty ("variable", "%_model._method_for_x1_y_axis_variable()%")
    .setProperty ("text", "x1")
    .setProperty ("action", "_model._method_for_x1_y_axis_action()")
    .getObject ();
    y1_y_axis = (JCheckBox)addElement (new ControlCheckBox (), "y1_y_axis")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "User_Plot_y_variables")
    .setProperty ("variable", "%_model._method_for_y1_y_axis_variable()%")
    .setProperty ("text", "y1")
    .setProperty ("action", "_model._method_for_y1_y_axis_action()")
    .getObject ();
    theta1_y_axis = (JCheckBox)addElement (new ControlCheckBox (), "theta1_y_axis")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "User_Plot_y_variables")
    .setProperty ("variable", "%_model._method_for_theta1_y_axis_variable()%")
    .setProperty ("text", "thet 1")
    .setProperty ("action", "_model._method_for_theta1_y_axis_action()")
    .getObject ();
    KE1_y_axis = (JCheckBox)addElement (new ControlCheckBox (), "KE1_y_axis")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "User_Plot_y_variables")
    .setProperty ("variable", "%_model._method_for_KE1_y_axis_variable()%")
    .setProperty ("text", "KE 1")
    .setProperty ("action", "_model._method_for_KE1_y_axis_action()")
    .getObject ();
    vx1_y_axis = (JCheckBox)addElement (new ControlCheckBox (), "vx1_y_axis")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "User_Plot_y_variables")
    .setProperty ("variable", "%_model._method_for_vx1_y_axis_variable()%")
    .setProperty ("text", "vx 1")
    .setProperty ("action", "_model._method_for_vx1_y_axis_action()")
    .getObject ();
    vy1_y_axis = (JCheckBox)addElement (new ControlCheckBox (), "vy1_y_axis")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "User_Plot_y_variables")
    .setProperty ("variable", "%_model._method_for_vy1_y_axis_variable()%")
    .setProperty ("text", "vy 1")
    .setProperty ("action", "_model._method_for_vy1_y_axis_action()")
    .getObject ();
    x2_y_axis = (JCheckBox)addElement (new ControlCheckBox (), "x2_y_axis")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "User_Plot_y_variables")
    .setProperty ("variable", "%_model._method_for_x2_y_axis_variable()%")
    .setProperty ("text", "x2")
    .setProperty ("action", "_model._method_for_x2_y_axis_action()")
    .getObject ();
    y2_y_axis = (JCheckBox)addElement (new ControlCheckBox (), "y2_y_axis")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "User_Plot_y_variables")
    .setProperty ("variable", "%_model._method_for_y2_y_axis_variable()%")
    .setProperty ("text", "y2")
    .setProperty ("action", "_model._method_for_y2_y_axis_action()")
    .getObject ();
    theta2_y_axis = (JCheckBox)addElement (new ControlCheckBox (), "theta2_y_axis")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "User_Plot_y_variables")
    .setProperty ("variable", "%_model._method_for_theta2_y_axis_variable()%")
    .setProperty ("text", "thet 2")
    .setProperty ("action", "_model._method_for_theta2_y_axis_action()")
    .getObject ();
    KE2_y_axis = (JCheckBox)addElement (new ControlCheckBox (), "KE2_y_axis")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "User_Plot_y_variables")
    .setProperty ("variable", "%_model._method_for_KE2_y_axis_variable()%")
    .setProperty ("text", "KE 2")
    .setProperty ("action", "_model._method_for_KE2_y_axis_action()")
    .getObject ();
    vx2_y_axis = (JCheckBox)addElement (new ControlCheckBox (), "vx2_y_axis")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "User_Plot_y_variables")
    .setProperty ("variable", "%_model._method_for_vx2_y_axis_variable()%")
    .setProperty ("text", "vx 2")
    .setProperty ("action", "_model._method_for_vx2_y_axis_action()")
    .getObject ();
    vy2_y_axis = (JCheckBox)addElement (new ControlCheckBox (), "vy2_y_axis")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "User_Plot_y_variables")
    .setProperty ("variable", "%_model._method_for_vy2_y_axis_variable()%")
    .setProperty ("text", "vy 2")
    .setProperty ("action", "_model._method_for_vy2_y_axis_action()")
    .getObject ();
    // Border layout, so the plot fills the center and the clear row sits north.
    userplot_window = (JPanel)addElement (new ControlPanel (), "userplot_window")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "plottingFrame")
    .setProperty ("layout", "BORDER:0,0")
    .setProperty ("size", "100,100")
    .setProperty ("borderTitle", "User Plot")
    .getObject ();
    // The x margin is 0% and the y margin 10%, with both axes autoscaled. The three title
    // properties are %…% bindings to model strings, so they change when the model updates them.
    plotyvsplotx = (PlottingPanel2D)addElement (new ControlPlottingPanel (), "plotyvsplotx")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("position", "center")
    .setProperty ("parent", "userplot_window")
    .setProperty ("autoscaleX", "true")
    .setProperty ("autoscaleY", "true")
    .setProperty ("xMarginPercentage", "0")
    .setProperty ("yMarginPercentage", "10")
    .setProperty ("title", "%plotitle%")
    .setProperty ("showAxes", "true")
    .setProperty ("titleX", "%xtitle%")
    .setProperty ("titleY", "%ytitle%")
    .setProperty ("visible", "true")
    .setProperty ("size", "200,200")
    .getObject ();
    // Draws ploty against plotx as a connected line. clearAtInput is bound to the model's clear,
    // so the trail is wiped while that flag is true.
    ploty_vs_plotx = (ElementTrail)addElement (new ControlTrail2D (), "ploty_vs_plotx")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "plotyvsplotx")
    .setProperty ("inputX", "plotx")
    .setProperty ("inputY", "ploty")
    .setProperty ("clearAtInput", "clear")
    .setProperty ("skippoints", "200")
    .setProperty ("active", "true")
    .setProperty ("norepeat", "true")
    .setProperty ("connected", "true")
    .setProperty ("lineColor", "BLUE")
    .setProperty ("lineWidth", "1")
    .getObject ();
    // A JPanel named "clear", just as the model has a boolean named clear. The panel is used only
    // as the parent of clear_display.
    clear = (JPanel)addElement (new ControlPanel (), "clear")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("position", "north")
    .setProperty ("parent", "userplot_window")
    .setProperty ("layout", "HBOX")
    .getObject ();
    // Both variable and selected are bound to the model's clear. Its action runs
    // _method_for_clear_display_action() on the model.
    clear_display = (JRadioButton)addElement (new ControlRadioButton (), "clear_display")
    .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty ("parent", "clear")
    .setProperty ("variable", "clear")
    .setProperty ("selected", "clear")
    .setProperty ("text", "clear")
    .setProperty ("action", "_model._method_for_clear_display_action()")
    .getObject ();
  
  }

  /**
   * Resets the view to initial values and calls super.reset()
   */
   public void reset () {
  
    // START OF RESET CODE
    getElement ("drawingFrame")
    .setProperty ("title", "Double Pendulum")
    .setProperty ("visible", "true");
    // Re-applies only part of the literal properties. Properties bound to model variables or %…%
    // expressions, and frame size, location and layout, are not touched here.
    getElement ("buttonsPanel")
    .setProperty ("borderType", "LOWERED_ETCHED");
    // Only looks up the element; no property of panel4 is changed on reset.
    getElement ("panel4");
    // Restores the pendulum panel's ±2.1 range, autoscale, square scaling and coordinate display.
    getElement ("doublepen")
    .setProperty ("autoscaleX", "true")
    .setProperty ("autoscaleY", "true")
    .setProperty ("minimumX", "-2.1")
    .setProperty ("maximumX", "2.1")
    .setProperty ("minimumY", "-2.1")
    .setProperty ("maximumY", "2.1")
    .setProperty ("square", "true")
    .setProperty ("showCoordinates", "true");
    getElement ("mass1")
    .setProperty ("fillColor", "RED");
    getElement ("mass2")
    .setProperty ("fillColor", "BLUE");
    getElement ("origin")
    .setProperty ("fillColor", "GREEN");
    getElement ("rod1")
    .setProperty ("lineWidth", "3");
    getElement ("rod2")
    .setProperty ("lineWidth", "3");
    // Restores the trail's settings, such as 500 points and skippoints 100. Whether the points
    // already drawn are cleared depends on super.reset, not on these calls.
    getElement ("path1")
    .setProperty ("maximumPoints", "500")
    .setProperty ("skippoints", "100")
    .setProperty ("norepeat", "true")
    .setProperty ("lineColor", "RED")
    .setProperty ("lineWidth", "1");
    getElement ("path2")
    .setProperty ("maximumPoints", "500")
    .setProperty ("skippoints", "100")
    .setProperty ("norepeat", "true")
    .setProperty ("lineColor", "BLUE")
    .setProperty ("lineWidth", "1");
    // x, sizeX and sizeY are reset, but y is not, since it is bound to yo and keeps following the
    // pivot.
    getElement ("xaxis")
    .setProperty ("x", "-2")
    .setProperty ("sizeX", "4")
    .setProperty ("sizeY", "0")
    .setProperty ("lineColor", "200,220,208")
    .setProperty ("fillColor", "200,220,208");
    getElement ("yaxis")
    .setProperty ("y", "-2")
    .setProperty ("sizeX", "0")
    .setProperty ("sizeY", "4")
    .setProperty ("lineColor", "200,220,208")
    .setProperty ("fillColor", "200,220,208");
    getElement ("xlabel")
    .setProperty ("x", "2.1")
    .setProperty ("y", "-0.2")
    .setProperty ("sizeY", "0.2")
    .setProperty ("text", "x(m)");
    getElement ("ylabel")
    .setProperty ("x", "0.3")
    .setProperty ("y", "2.0")
    .setProperty ("sizeY", "0.2")
    .setProperty ("text", "y(m)");
    getElement ("startpause");
    // Only the two icons are restored. The bound _isPaused variable and the model actions stay as
    // they were set in createControl.
    getElement ("startpausecontrol")
    .setProperty ("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
    .setProperty ("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement ("reset")
    .setProperty ("image", "/org/opensourcephysics/resources/controls/images/reset.gif");
    getElement ("time")
    .setProperty ("text", " time=");
    getElement ("time_data");
    // Sets the checkbox back to unticked. The model's showuser and the plotting frame are not
    // changed by this call.
    getElement ("userplot")
    .setProperty ("selected", "false")
    .setProperty ("text", "user plot");
    getElement ("control_ang");
    getElement ("ang1")
    .setProperty ("text", "angle  1")
    .setProperty ("size", "44,3");
    // Restores the range -180 to 180 and a starting value of 0. The slider stays bound to thd1.
    getElement ("ang1slide")
    .setProperty ("value", "0")
    .setProperty ("minimum", "-180")
    .setProperty ("maximum", "180")
    .setProperty ("size", "60,10");
    // Restores the field's starting value of 10.0, which differs from the slider's 0 although both
    // are bound to thd1.
    getElement ("ang1data")
    .setProperty ("value", "10.0")
    .setProperty ("format", "00.0")
    .setProperty ("editable", "true")
    .setProperty ("size", "31,2");
    getElement ("ang2")
    .setProperty ("text", "angle  2");
    getElement ("ang2slide")
    .setProperty ("value", "0")
    .setProperty ("minimum", "-180")
    .setProperty ("maximum", "180")
    .setProperty ("size", "60,10");
    getElement ("ang2data")
    .setProperty ("value", "0.0")
    .setProperty ("format", "00.0")
    .setProperty ("editable", "true");
    getElement ("control_length");
    getElement ("length1")
    .setProperty ("text", "length 1");
    getElement ("length1slide")
    .setProperty ("value", "1")
    .setProperty ("minimum", "0.5")
    .setProperty ("maximum", "1")
    .setProperty ("ticks", "9")
    .setProperty ("size", "60,10");
    getElement ("length1data")
    .setProperty ("value", "1")
    .setProperty ("format", "00.0")
    .setProperty ("editable", "false");
    getElement ("length2")
    .setProperty ("text", "length 2");
    getElement ("length2slide")
    .setProperty ("value", "1")
    .setProperty ("minimum", "0.5")
    .setProperty ("maximum", "1")
    .setProperty ("ticks", "9")
    .setProperty ("size", "60,10");
    getElement ("length2data")
    .setProperty ("value", "1")
    .setProperty ("format", "00.0")
    .setProperty ("editable", "false");
    getElement ("control_mass");
    getElement ("mass_1")
    .setProperty ("text", "mass  1");
    getElement ("mass_1slide")
    .setProperty ("value", "1")
    .setProperty ("minimum", "0.5")
    .setProperty ("maximum", "1")
    .setProperty ("ticks", "9")
    .setProperty ("size", "60,10");
    getElement ("mass_1data")
    .setProperty ("value", "1")
    .setProperty ("editable", "false");
    getElement ("mass_2")
    .setProperty ("text", "mass  2");
    getElement ("mass_2slide")
    .setProperty ("value", "1")
    .setProperty ("minimum", "0.5")
    .setProperty ("maximum", "1")
    .setProperty ("ticks", "9")
    .setProperty ("size", "60,10");
    getElement ("mass_2data")
    .setProperty ("value", "1")
    .setProperty ("editable", "false");
    getElement ("drg");
    getElement ("drag")
    .setProperty ("text", "drag");
    getElement ("set_drag")
    .setProperty ("value", "0.0")
    .setProperty ("minimum", "0.0")
    .setProperty ("maximum", "1.0");
    getElement ("drag_value");
    getElement ("k");
    getElement ("k_spring_constant")
    .setProperty ("text", "k      ");
    // Puts the k slider back at 1.0E7, the top of its 1.0E+1 to 1.0E+7 range.
    getElement ("set_drag2")
    .setProperty ("value", "1.0E7")
    .setProperty ("minimum", "1.0E+1")
    .setProperty ("maximum", "1.0E+7");
    getElement ("drag_value2")
    .setProperty ("format", "0.0E0");
    getElement ("x1andx2")
    .setProperty ("visible", "true")
    .setProperty ("size", "300,100")
    .setProperty ("border", "0,0,0,0")
    .setProperty ("borderType", "MATTE");
    getElement ("x1andx2vstime")
    .setProperty ("autoscaleX", "true")
    .setProperty ("autoscaleY", "true")
    .setProperty ("title", "x1(m) and x2(m) vs. t")
    .setProperty ("titleX", "time (s)")
    .setProperty ("titleY", "x1(red) , x2(blue)")
    .setProperty ("size", "200,50");
    getElement ("x1trail")
    .setProperty ("maximumPoints", "700")
    .setProperty ("skippoints", "200")
    .setProperty ("norepeat", "true")
    .setProperty ("lineColor", "RED");
    getElement ("x2trail")
    .setProperty ("maximumPoints", "700")
    .setProperty ("skippoints", "200")
    .setProperty ("norepeat", "true")
    .setProperty ("lineColor", "BLUE");
    getElement ("y1andy2vstime")
    .setProperty ("autoscaleX", "true")
    .setProperty ("autoscaleY", "true")
    .setProperty ("title", "y1(m) and y2(m) vs. t")
    .setProperty ("titleX", "time (s)")
    .setProperty ("titleY", "y1(red), y2(blue)")
    .setProperty ("size", "200,50");
    getElement ("y1trail")
    .setProperty ("maximumPoints", "700")
    .setProperty ("skippoints", "200")
    .setProperty ("norepeat", "true")
    .setProperty ("lineColor", "RED");
    getElement ("y2trail")
    .setProperty ("maximumPoints", "700")
    .setProperty ("skippoints", "200")
    .setProperty ("norepeat", "true")
    .setProperty ("lineColor", "BLUE");
    // Only the title is reset. Visibility stays bound to showuser, so reset does not close the
    // user-plot window on its own.
    getElement ("plottingFrame")
    .setProperty ("title", "Frame");
    getElement ("User_Plot_x_variables")
    .setProperty ("size", "100,200")
    .setProperty ("borderType", "RAISED_ETCHED")
    .setProperty ("borderTitle", "User Plot Variables");
    getElement ("xdatalabel")
    .setProperty ("text", "x data")
    .setProperty ("alignment", "LEFT");
    // Also re-enables the t checkbox, the only checkbox in the user-plot columns that sets
    // enabled.
    getElement ("t")
    .setProperty ("text", "t")
    .setProperty ("enabled", "true");
    getElement ("x1")
    .setProperty ("text", "x1");
    getElement ("y1")
    .setProperty ("text", "y1");
    getElement ("theta1")
    .setProperty ("text", "thet 1");
    getElement ("KE1")
    .setProperty ("text", "KE 1");
    getElement ("vx1")
    .setProperty ("text", "vx 1");
    getElement ("vy1")
    .setProperty ("text", "vy 1");
    getElement ("x2")
    .setProperty ("text", "x2");
    getElement ("y2")
    .setProperty ("text", "y2");
    getElement ("theta2")
    .setProperty ("text", "thet 2");
    getElement ("ke2")
    .setProperty ("text", "KE 2");
    getElement ("vx2")
    .setProperty ("text", "vx 2");
    getElement ("vy2")
    .setProperty ("text", "vy 2");
    getElement ("User_Plot_y_variables")
    .setProperty ("size", "100,200")
    .setProperty ("borderType", "RAISED_ETCHED");
    getElement ("ydata_label")
    .setProperty ("text", "y data")
    .setProperty ("alignment", "LEFT");
    getElement ("t_y_axis")
    .setProperty ("text", "t");
    getElement ("x1_y_axis")
    .setProperty ("text", "x1");
    getElement ("y1_y_axis")
    .setProperty ("text", "y1");
    getElement ("theta1_y_axis")
    .setProperty ("text", "thet 1");
    getElement ("KE1_y_axis")
    .setProperty ("text", "KE 1");
    getElement ("vx1_y_axis")
    .setProperty ("text", "vx 1");
    getElement ("vy1_y_axis")
    .setProperty ("text", "vy 1");
    getElement ("x2_y_axis")
    .setProperty ("text", "x2");
    getElement ("y2_y_axis")
    .setProperty ("text", "y2");
    getElement ("theta2_y_axis")
    .setProperty ("text", "thet 2");
    getElement ("KE2_y_axis")
    .setProperty ("text", "KE 2");
    getElement ("vx2_y_axis")
    .setProperty ("text", "vx 2");
    getElement ("vy2_y_axis")
    .setProperty ("text", "vy 2");
    getElement ("userplot_window")
    .setProperty ("size", "100,100")
    .setProperty ("borderTitle", "User Plot");
    // Restores margins, axes and visibility. The three title bindings to model strings are left in
    // place.
    getElement ("plotyvsplotx")
    .setProperty ("autoscaleX", "true")
    .setProperty ("autoscaleY", "true")
    .setProperty ("xMarginPercentage", "0")
    .setProperty ("yMarginPercentage", "10")
    .setProperty ("showAxes", "true")
    .setProperty ("visible", "true")
    .setProperty ("size", "200,200");
    // clearAtInput and the plotx/ploty inputs are not reset; only the drawing style and skip
    // settings are restored.
    getElement ("ploty_vs_plotx")
    .setProperty ("skippoints", "200")
    .setProperty ("active", "true")
    .setProperty ("norepeat", "true")
    .setProperty ("connected", "true")
    .setProperty ("lineColor", "BLUE")
    .setProperty ("lineWidth", "1");
    getElement ("clear");
    // Only the label is reset. Its selected state stays bound to the model's clear.
    getElement ("clear_display")
    .setProperty ("text", "clear");
    // END OF RESET CODE
    
    __xo_canBeChanged__ = true;
    // Re-arms every variable flag so the next propagateValues pushes all model values again,
    // including any that blockVariable had stopped.
    __yo_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __y1_canBeChanged__ = true;
    __t1_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __t2_canBeChanged__ = true;
    __m1_canBeChanged__ = true;
    __m2_canBeChanged__ = true;
    __lo1_canBeChanged__ = true;
    __lo2_canBeChanged__ = true;
    __l1_canBeChanged__ = true;
    __l2_canBeChanged__ = true;
    __th1_canBeChanged__ = true;
    __th2_canBeChanged__ = true;
    __thd1_canBeChanged__ = true;
    __thd2_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __f1x_canBeChanged__ = true;
    __f1y_canBeChanged__ = true;
    __f2x_canBeChanged__ = true;
    __f2y_canBeChanged__ = true;
    __t1x_canBeChanged__ = true;
    __t2x_canBeChanged__ = true;
    __t1y_canBeChanged__ = true;
    __t2y_canBeChanged__ = true;
    __k_canBeChanged__ = true;
    __drg_canBeChanged__ = true;
    __vx1_canBeChanged__ = true;
    __vx2_canBeChanged__ = true;
    __vy1_canBeChanged__ = true;
    __vy2_canBeChanged__ = true;
    __ax1_canBeChanged__ = true;
    __ax2_canBeChanged__ = true;
    __ay1_canBeChanged__ = true;
    __ay2_canBeChanged__ = true;
    __v1_canBeChanged__ = true;
    __v2_canBeChanged__ = true;
    __ke1_canBeChanged__ = true;
    __ke2_canBeChanged__ = true;
    __ke_canBeChanged__ = true;
    __pe1_canBeChanged__ = true;
    __pe2_canBeChanged__ = true;
    __pe_canBeChanged__ = true;
    __te_canBeChanged__ = true;
    __plotx_canBeChanged__ = true;
    __ploty_canBeChanged__ = true;
    __numboox_canBeChanged__ = true;
    __numbooy_canBeChanged__ = true;
    __clear_canBeChanged__ = true;
    __ytitle_canBeChanged__ = true;
    __xtitle_canBeChanged__ = true;
    __plotitle_canBeChanged__ = true;
    __showuser_canBeChanged__ = true;
    __bplot_canBeChanged__ = true;
    __i_canBeChanged__ = true;
    __j_canBeChanged__ = true;
  
    // Runs last, after the widget properties and flags are restored, so the superclass reset sees
    // this view's state already reset.
    super.reset ();
  }


}
