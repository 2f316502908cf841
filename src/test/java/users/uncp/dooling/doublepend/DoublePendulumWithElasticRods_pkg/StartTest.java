/*
 * Checks that starting the program gives the model the controls' initial values and that edits in
 * the view reach the model. The static start and onEdt helpers are shared by the other test
 * classes. start runs _common_initialization as main does and then builds the model, while onEdt
 * runs UI actions or assertions on the Swing event thread and waits for them. Each test ends with
 * onExit in the after-each hook.
 */
package users.uncp.dooling.doublepend.DoublePendulumWithElasticRods_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The start builds the model with the controls' initial values; user edits reach the model.
 */
class StartTest {
  DoublePendulumWithElasticRods model;

  /** Starts the program as main does, keeping the model. */
  static DoublePendulumWithElasticRods start(String... arguments) {
    // The test fails at once if the common initialization returns false, before any model is
    // built.
    assertTrue(DoublePendulumWithElasticRods._common_initialization(arguments));
    return new DoublePendulumWithElasticRods(arguments);
  }

  /**
   * invokeAndWait blocks until the task has run; an assertion error thrown inside comes back
   * wrapped in an InvocationTargetException, so the test still fails.
   */
  static void onEdt(Runnable runnable) throws Exception { SwingUtilities.invokeAndWait(runnable); }

  @AfterEach
  void exit() {
    if (model != null) model._simulation.onExit();
  }

  @Test
  void startBuildsTheModelWithTheControlsInitialValues() throws Exception {
    model = start();
    assertEquals(10, model.thd1, 1e-9);
    assertEquals(1, model.lo1);
    assertEquals(1, model.m1);
    assertEquals(1.0E7, model.k);
    // With unit rod length, bob 1 at 10° sits at (sin 10°, -cos 10°) below the pivot.
    assertEquals(Math.sin(Math.toRadians(10)), model.x1, 1e-12);
    assertEquals(-Math.cos(Math.toRadians(10)), model.y1, 1e-12);
    DoublePendulumWithElasticRodsView view = model._view;
    onEdt(() -> {
      assertEquals("10.0", view.ang1data.getText());
      // Each field shows its own format: 00.0 for angle 2, 01.0 for the length, plain 1 for the
      // mass.
      assertEquals("00.0", view.ang2data.getText());
      assertEquals("01.0", view.length1data.getText());
      assertEquals("1", view.mass_1data.getText());
      assertEquals("1.0E7", view.drag_value2.getText());
      JFrame frame = (JFrame) view.drawingFrame;
      assertEquals("Double Pendulum", frame.getTitle());
      assertEquals(new Dimension(626, 541), frame.getSize());
      assertEquals(new Point(56, 47), frame.getLocation());
      assertTrue(frame.isVisible());
      assertFalse(view.plottingFrame.isVisible());
    });
  }

  @Test
  void typingAnAngleThenEnterReachesTheModelAndRunsItsAction() throws Exception {
    model = start();
    onEdt(() -> {
      model._view.ang1data.setText("30");
      model._view.ang1data.postActionEvent();
    });
    assertEquals(30, model.thd1, 1e-9);
    // At 30°, x1 = sin 30° = 0.5.
    assertEquals(0.5, model.x1, 1e-12);
    onEdt(() -> {
      // Text that does not parse as a number must leave thd1 at 30.
      model._view.ang1data.setText("thirty");
      model._view.ang1data.postActionEvent();
    });
    assertEquals(30, model.thd1, 1e-9);
    for (int i = 0; i < 1000; i++) model._simulation.step();
    onEdt(() -> {
      model._view.update();
      // After 1000 steps the field must show thd1 in the 00.0 pattern with US symbols, so the
      // decimal separator is a dot.
      assertEquals(new DecimalFormat("00.0", DecimalFormatSymbols.getInstance(Locale.US)).format(model.thd1), model._view.ang1data.getText());
    });
  }

  @Test
  void draggingOrKeyingTheAngleSliderChangesTheModelAndTheFieldBesideIt() throws Exception {
    model = start();
    onEdt(() -> {
      // While the slider is adjusting, its value still reaches the model, as during a drag.
      model._view.ang1slide.setValueIsAdjusting(true);
      // Three quarters of the maximum is expected to give 90°, where x1 = sin 90° = 1.
      model._view.ang1slide.setValue(model._view.ang1slide.getMaximum() * 3 / 4);
    });
    assertEquals(90, model.thd1, 1e-9);
    assertEquals(1, model.x1, 1e-12);
    onEdt(() -> assertEquals("90.0", model._view.ang1data.getText()));
    onEdt(() -> {
      model._view.ang1slide.setValueIsAdjusting(false);
      // The minScroll action, bound to Home, moves the slider to its minimum; y1 = -cos θ = 1 puts
      // the bob straight above the pivot.
      model._view.ang1slide.getActionMap().get("minScroll").actionPerformed(new ActionEvent(model._view.ang1slide, 0, "home"));
    });
    assertEquals(1, model.y1, 1e-12);
  }
}
