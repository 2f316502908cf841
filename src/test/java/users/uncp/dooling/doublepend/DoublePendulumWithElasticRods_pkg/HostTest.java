/*
 * Checks the program hosted three ways: as an applet inside the AppletHost window, as the pane
 * returned by getModelPane, and as a main window closed in launcher mode. Small helpers read
 * private fields by reflection, count components of a type at any depth, and close an applet by
 * sending WINDOW_CLOSING to its window, which the host answers with stop and destroy. The tests
 * check the widgets found, that play still works after stop and start, and that closing ends the
 * simulation. They also check that the eMersion connection is set only when all six Moodle
 * parameters are given.
 */
package users.uncp.dooling.doublepend.DoublePendulumWithElasticRods_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.uncp.dooling.doublepend.DoublePendulumWithElasticRods_pkg.StartTest.onEdt;
import static users.uncp.dooling.doublepend.DoublePendulumWithElasticRods_pkg.StartTest.start;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

import hosts.AppletHost;

/**
 * The applet, the embedded pane and the exit.
 */
@SuppressWarnings("removal")
class HostTest {
  static final String APPLET = DoublePendulumWithElasticRodsApplet.class.getName();

  /**
   * Reads a private field declared on the given class, which may be a superclass of the object's
   * class, as _model is declared on LauncherApplet.
   */
  static Object field(Object object, Class<?> declaring, String name) throws Exception {
    Field field = declaring.getDeclaredField(name);
    field.setAccessible(true);
    return field.get(object);
  }

  static DoublePendulumWithElasticRods model(Applet applet) throws Exception {
    return (DoublePendulumWithElasticRods) field(applet, LauncherApplet.class, "_model");
  }

  /**
   * Counts every component of the type at any depth. A match that is itself a container is also
   * searched, so nested matches are counted too.
   */
  static int count(Container container, Class<?> type) {
    int n = 0;
    for (Component component : container.getComponents()) {
      if (type.isInstance(component)) n++;
      if (component instanceof Container) n += count((Container) component, type);
    }
    return n;
  }

  static void close(Applet applet) throws Exception {
    Window window = SwingUtilities.getWindowAncestor(applet);
    // Closing goes through the window's listener, as a user close would, rather than by calling
    // stop or destroy directly.
    onEdt(() -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)));
  }

  @Test
  void theHostedAppletHoldsTheViewRunsAfterAStopAndClosingEndsIt() throws Exception {
    Applet applet = AppletHost.open(APPLET);
    DoublePendulumWithElasticRods model = model(applet);
    assertEquals(3, count(applet, DrawingPanel2D.class));
    assertEquals(8, count(applet, JSliderDouble.class));
    assertTrue(SwingUtilities.isDescendingFrom(model._view.startpausecontrol, applet));
    double x1 = model.x1;
    onEdt(() -> {
      // Stop then start mirrors a page being left and revisited; the play button must still start
      // the run afterwards.
      applet.stop();
      applet.start();
      model._view.startpausecontrol.doClick();
    });
    // Gives the timer 300 ms to tick on the event thread and move x1.
    Thread.sleep(300);
    assertNotEquals(x1, model.x1);
    close(applet);
    assertTrue(model._simulation.isEnded());
    assertNull(model.bplot);
  }

  @Test
  void theModelPaneHoldsTheControls() throws Exception {
    JComponent pane = DoublePendulumWithElasticRods.getModelPane(new String[0], new JFrame());
    assertEquals(8, count(pane, JSliderDouble.class));
    assertEquals(9, count(pane, JTextField.class));
  }

  @Test
  void theAppletsParametersSetTheLocaleAndWithAllSixTheMoodleConnection() throws Exception {
    // The array holds the applet class, a locale, then exactly the six parameter names that
    // MoodleConnection reads.
    String[] six = {APPLET, "locale=es", "moodle_upload_file=f", "ejsapp_id=1", "user_id=2", "context_id=3", "language=en", "username=u"};
    Applet applet = AppletHost.open(six);
    assertNotNull(field(model(applet)._simulation, Simulation.class, "eMersion"));
    assertEquals(LocaleItem.getLocaleItem("es"), model(applet)._simulation.getLocaleItem());
    close(applet);
    // copyOf with length 7 drops the last entry, username, so only five Moodle parameters remain
    // and no connection is expected.
    applet = AppletHost.open(java.util.Arrays.copyOf(six, 7));
    assertNull(field(model(applet)._simulation, Simulation.class, "eMersion"));
    close(applet);
  }

  @Test
  void closingTheMainWindowInLauncherModeEndsTheSimulationOnly() throws Exception {
    // Launcher mode is a static flag on OSPRuntime, so finally clears it to keep it from leaking
    // into other tests.
    OSPRuntime.setLauncherMode(true);
    try {
      DoublePendulumWithElasticRods model = start();
      Window frame = (Window) model._view.drawingFrame;
      onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
      assertTrue(model._simulation.isEnded());
      // isDisplayable turns false once the frame is disposed, and the test itself going on shows
      // that the JVM was not exited.
      onEdt(() -> assertTrue(!frame.isDisplayable()));
    } finally {
      OSPRuntime.setLauncherMode(false);
    }
  }
}
