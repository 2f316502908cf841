/*
 * Checks the choice of ODE solver for the page named Evol Page, the page's enable switch, and the
 * error dialog shown when the solution blows up. Solvers are named relative to the
 * org.opensourcephysics.numerics package. x2With resets the model, softens the spring to k = 1000
 * and integrates 0.1 s, so that results from different solvers can be compared.
 * answerTheErrorDialog polls the open windows for the dialog and answers it through its option
 * pane.
 */
package users.uncp.dooling.doublepend.DoublePendulumWithElasticRods_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.uncp.dooling.doublepend.DoublePendulumWithElasticRods_pkg.StartTest.onEdt;
import static users.uncp.dooling.doublepend.DoublePendulumWithElasticRods_pkg.StartTest.start;

import java.awt.Window;
import java.time.Duration;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.rk.RK4;

/**
 * Choosing the solver, switching pages, and the solver's error dialog.
 */
class SolverTest {
  DoublePendulumWithElasticRods model;

  @AfterEach
  void exit() {
    if (model != null) model._simulation.onExit();
  }

  void typeK(String k) throws Exception {
    onEdt(() -> {
      // drag_value2 is the field for k, as its start text 1.0E7 matching k shows in StartTest.
      model._view.drag_value2.setText(k);
      model._view.drag_value2.postActionEvent();
    });
  }

  /** Chooses the solver by name: the name and the solver's class are the full class name. */
  void assertSolver(String solver) {
    String className = "org.opensourcephysics.numerics." + solver;
    // _setSolverClass returns the full class name it set.
    assertEquals(className, model._setSolverClass("Evol Page", solver));
    assertEquals(className, model._getEventSolver("Evol Page").getSolver().getClass().getName());
  }

  /** x2 after 0.1 s with a soft k and the solver of that name. */
  double x2With(String solver) throws Exception {
    model._reset();
    // A soft k of 1000 instead of the start value 1.0E7 makes the system far less stiff, so even
    // Euler is expected to stay close over 0.1 s.
    typeK("1000");
    assertSolver(solver);
    // 1250 steps reach 0.1 s, so each step is 8e-5 s.
    for (int i = 0; i < 1250; i++) model._stepModel();
    assertEquals(0.1, model.t, 1e-9);
    return model.x2;
  }

  @Test
  void eachFixedStepSolverAndDormandPrinceIntegrateCloseToRungeKutta() throws Exception {
    model = start();
    double rk4 = x2With("rk.RK4");
    for (String solver : new String[] {"rk.Euler", "rk.EulerRichardson", "symplectic.VelocityVerlet", "rk.Dopri5"}) {
      // Each solver's result must lie within 2e-3 of the RK4 value; the solver name labels any
      // failure.
      assertEquals(rk4, x2With(solver), 2e-3, solver);
    }
  }

  @Test
  void anUnknownNameKeepsTheSolverAndEachKindOfOtherNameStepsWithItsClass() throws Exception {
    model = start();
    // Bogus names no class, so null comes back and RK4 stays in place.
    assertNull(model._setSolverClass("Evol Page", "Bogus"));
    assertEquals(RK4.class, model._getEventSolver("Evol Page").getSolver().getClass());
    // CashKarp45 and Dopri853 are only checked to advance 500 steps, 500 × 8e-5 = 0.04 s, and to
    // stay finite.
    for (String solver : new String[] {"rk.CashKarp45", "rk.Dopri853"}) {
      model._reset();
      assertSolver(solver);
      for (int i = 0; i < 500; i++) model._stepModel();
      assertEquals(0.04, model.t, 1e-9);
      assertTrue(Double.isFinite(model.x2 + model.y2 + model.vx2 + model.vy2), solver);
    }
  }

  @Test
  void aDisabledEvolutionPageKeepsTimeStill() throws Exception {
    model = start();
    // With the page disabled, play runs the timer but no step moves t.
    model._setPageEnabled("Evol Page", false);
    onEdt(() -> model._play());
    Thread.sleep(300);
    onEdt(() -> model._pause());
    assertEquals(0, model.t);
  }

  @Test
  void aBlowUpAnsweredWithCancelPausesAndWithYesPlaysOnAlsoWithDormandPrince() throws Exception {
    model = start();
    // k = 1.0E13 is stiff enough to blow up the default solver. Cancel must leave the run paused
    // with x1 no longer finite.
    typeK("1.0E13");
    answerTheErrorDialog(JOptionPane.CANCEL_OPTION);
    assertTrue(model._simulation.isPaused());
    assertTrue(Double.isNaN(model.x1) || Double.isInfinite(model.x1));
    model._simulation.onExit();
    model = start();
    // A negative k pushes instead of pulls, so the solution grows; answering Yes with Dopri5 must
    // let time go on.
    typeK("-1.0E7");
    assertSolver("rk.Dopri5");
    answerTheErrorDialog(JOptionPane.YES_OPTION);
    double t = model.t;
    Thread.sleep(300);
    // The timeout fails the test if the event thread stays busy, for example in repeated dialogs,
    // and pause does not return within 5 s.
    assertTimeoutPreemptively(Duration.ofSeconds(5), () -> onEdt(() -> model._pause()));
    assertTrue(model.t > t);
  }

  /** Plays until the error dialog shows, then answers it. */
  void answerTheErrorDialog(int answer) throws Exception {
    onEdt(() -> model._play());
    JOptionPane pane = null;
    // Polls every 100 ms for up to about 10 s. The dialog's content pane is expected to hold its
    // JOptionPane as first component.
    for (int i = 0; i < 100 && pane == null; i++) {
      Thread.sleep(100);
      for (Window window : Window.getWindows()) {
        if (window instanceof JDialog && window.isVisible()) pane = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
      }
    }
    assertNotNull(pane);
    JOptionPane dialog = pane;
    // Setting the option pane's value closes the dialog as a button press would.
    onEdt(() -> dialog.setValue(answer));
    // An empty task waits on the event thread until the events queued by the answer have run.
    onEdt(() -> {});
  }
}
