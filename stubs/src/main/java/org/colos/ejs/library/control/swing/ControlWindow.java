// Stand-in for the runtime library, written from its callers.
package org.colos.ejs.library.control.swing;

import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.EjsControl;

/**
 * A window of a view. While windows are kept hidden, a window asked to show waits until they no
 * longer are.
 */
public abstract class ControlWindow extends ControlContainer {
  private static boolean keepHidden = false;
  private static final List<Window> waiting = new ArrayList<Window>();

  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if (hidden) return;
    for (Window window : waiting) window.setVisible(true);
    waiting.clear();
  }

  /** Shows a window now, or once windows are no longer kept hidden. */
  public static void show(Window window) {
    if (!keepHidden) window.setVisible(true);
    else if (!waiting.contains(window)) waiting.add(window);
  }

  public static void hide(Window window) {
    waiting.remove(window);
    window.setVisible(false);
  }

  /** The default screen where it exists, else null: the first. */
  public static GraphicsConfiguration screen() {
    if (GraphicsEnvironment.isHeadless()) return null;
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.getDefaultScreen();
    return screen >= 0 && screen < screens.length ? screens[screen].getDefaultConfiguration() : null;
  }
}
