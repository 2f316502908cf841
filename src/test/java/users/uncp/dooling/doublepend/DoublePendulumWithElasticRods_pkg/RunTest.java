/*
 * Checks the run controls and the physics: the play/pause button and its icon, text typed during a
 * run, reset, and the elastic rod force. The energyAfter helper calls _stepModel and _updateModel
 * directly, without the timer, view or trails, and returns the total energy te, so long energy
 * runs stay fast. It also checks that a hanging pendulum stays still, and that energy is kept
 * without drag and lost with it.
 */
package users.uncp.dooling.doublepend.DoublePendulumWithElasticRods_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.uncp.dooling.doublepend.DoublePendulumWithElasticRods_pkg.StartTest.onEdt;
import static users.uncp.dooling.doublepend.DoublePendulumWithElasticRods_pkg.StartTest.start;

import javax.swing.ImageIcon;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Play, pause, reset, initialize and the solver.
 */
class RunTest {
  DoublePendulumWithElasticRods model;

  @AfterEach
  void exit() {
    if (model != null) model._simulation.onExit();
  }

  /**
   * The icon's description names its image file, which tells whether the button shows play or
   * pause.
   */
  String icon() { return ((ImageIcon) model._view.startpausecontrol.getIcon()).getDescription(); }

  /** Total energy after n model steps. */
  double energyAfter(int steps) {
    for (int i = 0; i < steps; i++) {
      // _updateModel follows each step, as in the simulation's own step, so te is read after the
      // same update.
      model._stepModel();
      model._updateModel();
    }
    return model.te;
  }

  @Test
  void playAdvancesTimeByAHundredStepsAFrameAndPauseHoldsIt() throws Exception {
    model = start();
    double x1 = model.x1;
    onEdt(() -> model._view.startpausecontrol.doClick());
    assertTrue(model._simulation.isPlaying());
    onEdt(() -> assertTrue(icon().endsWith("pause.gif")));
    Thread.sleep(400);
    onEdt(() -> model._view.startpausecontrol.doClick());
    assertTrue(model._simulation.isPaused());
    double t = model.t;
    assertTrue(t > 0);
    // Each frame runs 100 steps, so the paused time must be a whole multiple of 100·dt. With dt =
    // 8e-5 (1250 steps reach 0.1 s in SolverTest), frames advance 0.008 s, and IEEEremainder is 0
    // up to rounding.
    assertEquals(0, Math.IEEEremainder(t, 100 * model.dt), 1e-9);
    assertNotEquals(x1, model.x1);
    // The field holds a formatted value, hence the 5e-4 tolerance against the model time.
    onEdt(() -> assertEquals(t, Double.parseDouble(model._view.time_data.getText()), 5e-4));
    Thread.sleep(200);
    // A second read 200 ms later proves that pause stopped the timer.
    assertEquals(t, model.t);
    onEdt(() -> assertTrue(icon().endsWith("play.gif")));
  }

  @Test
  void textTypedWhilePlayingStaysUntilEnter() throws Exception {
    model = start();
    onEdt(() -> {
      model._play();
      model._view.time_data.setText("5");
    });
    Thread.sleep(200);
    onEdt(() -> {
      // View updates during play must not overwrite text being typed until Enter is pressed.
      assertEquals("5", model._view.time_data.getText());
      model._view.time_data.postActionEvent();
      model._pause();
    });
    // Enter sets t to 5; the 0.1 tolerance allows for steps taken between the edit and the pause.
    assertEquals(5, model.t, 0.1);
  }

  @Test
  void aRodPullsWithKTimesItsStretchTowardThePivot() {
    model = start();
    model.k = 100;
    // Worked number: a stretch of 0.1 beyond the rest length 1 times k = 100 gives 10, pulling
    // back toward the pivot, hence -10.
    assertEquals(-10, model.ffx1(0, 1.1, 2.1, 0, 0, 0), 1e-9);
    // The y force also carries gravity, -m1·g, so adding m1·g leaves only the rod's part.
    assertEquals(-10, model.ffy1(0, 0, 0, 0, 1.1, 2.1) + model.m1 * model.g, 1e-9);
  }

  @Test
  void resetAfterARunGivesTimeZeroAndTheStartPositions() throws Exception {
    model = start();
    // The 45 is committed with Enter. The later 30 and 7 are left uncommitted, so the check shows
    // that reset also discards typed text.
    onEdt(() -> model._view.ang2data.setText("45"));
    onEdt(() -> model._view.ang2data.postActionEvent());
    onEdt(() -> {
      model._view.ang2data.setText("30");
      model._view.time_data.setText("7");
    });
    energyAfter(500);
    onEdt(() -> model._view.reset.doClick());
    onEdt(() -> {
      assertEquals("00.0", model._view.ang2data.getText());
      assertEquals("0", model._view.time_data.getText());
    });
    assertEquals(0, model.t);
    assertEquals(0, model.thd2);
    // Reset returns to angle 10° for rod 1 and 0° for rod 2 with unit lengths, so x1 = sin 10° and
    // x2 = sin 10° + sin 0° = sin 10°; the 45 entered before does not survive.
    assertEquals(Math.sin(Math.toRadians(10)), model.x1, 1e-12);
    assertEquals(Math.sin(Math.toRadians(10)), model.x2, 1e-12);
    assertTrue(model._simulation.isPaused());
  }

  @Test
  void hangingStraightDownTheAnglesStayZero() throws Exception {
    model = start();
    onEdt(() -> {
      model._view.ang1data.setText("0");
      model._view.ang1data.postActionEvent();
    });
    // Hanging straight down is an equilibrium, so every one of 100 steps must keep both angles
    // within 1e-3 of zero.
    for (int i = 0; i < 100; i++) {
      model._simulation.step();
      assertEquals(0, model.thd1, 1e-3);
      assertEquals(0, model.thd2, 1e-3);
    }
  }

  @Test
  void withoutDragTheEnergyStaysAndWithDragItFalls() throws Exception {
    model = start();
    double start = energyAfter(1);
    // Without drag, 5000 steps must keep the energy within 0.1% of its value after one step.
    assertEquals(start, energyAfter(5000), 1e-3 * Math.abs(start));
    onEdt(() -> {
      model._view.drag_value.setText("0.5");
      model._view.drag_value.postActionEvent();
    });
    assertEquals(0.5, model.drg);
    double before = energyAfter(1);
    // With drag 0.5, the energy must fall by more than 0.01 over 5000 steps.
    assertTrue(energyAfter(5000) < before - 0.01);
  }
}
