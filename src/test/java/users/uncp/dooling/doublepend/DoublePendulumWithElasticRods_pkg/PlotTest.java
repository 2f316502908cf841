/*
 * Checks the trails that follow the model: the path of bob 1, the time trace of x1, and the user
 * plot whose axis variables are picked with radio buttons. Each test starts the program and drives
 * it with direct step calls, and the after-each hook calls onExit to stop the timer and dispose
 * the windows. It also checks that the user plot frame opens from its checkbox, that the main
 * window stays on top of it, and that closing the frame clears both the checkbox and showuser.
 */
package users.uncp.dooling.doublepend.DoublePendulumWithElasticRods_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.uncp.dooling.doublepend.DoublePendulumWithElasticRods_pkg.StartTest.onEdt;
import static users.uncp.dooling.doublepend.DoublePendulumWithElasticRods_pkg.StartTest.start;

import java.awt.Color;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.WindowEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.ElementTrail;

/**
 * The paths, the time plots and the user plot window.
 */
class PlotTest {
  DoublePendulumWithElasticRods model;

  /**
   * Runs after every test, also after a failure, so no timer or window outlives the test; a null
   * model means start itself failed.
   */
  @AfterEach
  void exit() {
    if (model != null) model._simulation.onExit();
  }

  void steps(int n) {
    for (int i = 0; i < n; i++) model._simulation.step();
  }

  static void assertPoint(ElementTrail trail, int i, double x, double y) {
    // Exact equality requires the trail to hold the model's own values, not recomputed ones.
    assertEquals(x, trail.getPointX(i));
    assertEquals(y, trail.getPointY(i));
  }

  @Test
  void thePathAndTheTimeTrailHoldTheModelsPointsOnceEverySkip() {
    model = start();
    DoublePendulumWithElasticRodsView view = model._view;
    // After the first step both trails hold a point. The path takes a point every 100 steps, so
    // 101 steps give 2 points. The time trail takes one every 200 steps, so it still has 1 point
    // and gains its second at step 201.
    steps(1);
    assertPoint(view.path1, 0, model.x1, model.y1);
    assertPoint(view.x1trail, 0, model.t, model.x1);
    steps(100);
    assertEquals(2, view.path1.getNumberOfPoints());
    assertPoint(view.path1, 1, model.x1, model.y1);
    assertEquals(1, view.x1trail.getNumberOfPoints());
    steps(100);
    assertPoint(view.x1trail, 1, model.t, model.x1);
    model._reset();
    assertEquals(0, view.path1.getNumberOfPoints());
    assertEquals(0, view.x1trail.getNumberOfPoints());
  }

  @Test
  void pickingUserPlotVariablesSetsTheCodesTitlesAndPoints() throws Exception {
    model = start();
    DoublePendulumWithElasticRodsView view = model._view;
    onEdt(() -> {
      view.y1.doClick();
      view.vy1_y_axis.doClick();
    });
    assertEquals(3, model.numboox);
    assertEquals(7, model.numbooy);
    onEdt(() -> {
      assertTrue(view.y1.isSelected());
      assertFalse(view.t.isSelected());
      assertTrue(view.vy1_y_axis.isSelected());
      assertFalse(view.x1_y_axis.isSelected());
      // The title has five spaces between User Plot and the variable pair, and the label for vy1
      // is spelled vy 1 with a space.
      assertEquals("User Plot     vy 1 vs. y1", view.plotyvsplotx.getTitle());
      assertEquals("y1", view.plotyvsplotx.getTitleX());
      assertEquals("vy 1", view.plotyvsplotx.getTitleY());
    });
    steps(1);
    assertPoint(view.ploty_vs_plotx, 0, model.y1, model.vy1);
    steps(200);
    // The user plot also records every 200 steps: 1 + 200 steps give its second point.
    assertPoint(view.ploty_vs_plotx, 1, model.y1, model.vy1);
    onEdt(() -> view.clear_display.doClick());
    assertEquals(0, view.ploty_vs_plotx.getNumberOfPoints());
    // Clear display acts as a one-shot: it is unticked again after clearing.
    onEdt(() -> assertFalse(view.clear_display.isSelected()));
    // Entering an initial angle is expected to bring the user plot back to x1 against t, as the
    // title and the next point show.
    onEdt(() -> {
      view.ang2data.setText("5");
      view.ang2data.postActionEvent();
    });
    assertEquals("User Plot     x1 vs. t", model.plotitle);
    steps(1);
    assertPoint(view.ploty_vs_plotx, 0, model.t, model.x1);
  }

  @Test
  void theUserPlotBoxShowsTheFrameAndClosingTheFrameUnticksIt() throws Exception {
    model = start();
    DoublePendulumWithElasticRodsView view = model._view;
    onEdt(() -> view.userplot.doClick());
    assertTrue(model.showuser);
    onEdt(() -> assertTrue(view.plottingFrame.isVisible()));
    Window plot = (Window) view.plottingFrame, main = (Window) view.drawingFrame;
    onEdt(() -> {
      // Puts the plot frame 20 pixels down and right of the main window, under it, so a pixel in
      // the overlap shows which window is on top.
      plot.setLocation(main.getX() + 20, main.getY() + 20);
      main.toFront();
    });
    // The sleeps give the window system time to restack and repaint before the screen is sampled.
    Thread.sleep(500);
    onEdt(() -> view.update());
    Thread.sleep(500);
    // Robot samples the screen 30,60 pixels into the plot frame, a spot also covered by the main
    // window; white there is taken as the main window's content.
    assertEquals(Color.WHITE, new Robot().getPixelColor(plot.getX() + 30, plot.getY() + 60), "the main window stays on top");
    onEdt(() -> ((Window) view.plottingFrame).dispatchEvent(new WindowEvent((Window) view.plottingFrame, WindowEvent.WINDOW_CLOSING)));
    assertFalse(model.showuser);
    onEdt(() -> {
      assertFalse(view.plottingFrame.isVisible());
      assertFalse(view.userplot.isSelected());
    });
  }
}
