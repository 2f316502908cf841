// Stand-in for the runtime library, written from its callers.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

/**
 * A frame. The frame whose name is the view's name is embedded: a panel for the host to place.
 */
public class ControlFrame extends ControlWindow {
  private JFrame frame;
  private JPanel panel;
  private boolean exit = false;
  private boolean captured = false;

  @Override
  protected void setGroup(EjsControl group, String name) {
    super.setGroup(group, name);
    if (name.equals(group.getViewName())) {
      panel = new JPanel(new BorderLayout());
      return;
    }
    frame = new JFrame(screen());
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent event) { closing(); }
    });
  }

  private void closing() {
    if (exit) {
      Simulation simulation = group.getSimulation();
      if (simulation != null) simulation.onExit();
      if (!OSPRuntime.isLauncherMode()) System.exit(0);
      frame.dispose();
      return;
    }
    hide(frame);
    userEdit("visible", Boolean.FALSE, null);
  }

  /**
   * Gives the content to a host (an applet) that shows it instead; the window stays hidden from
   * then on. An embedded frame gives its panel.
   */
  public Component capture() {
    if (frame == null) return panel;
    captured = true;
    hide(frame);
    Container content = frame.getContentPane();
    frame.setContentPane(new JPanel());
    return content;
  }

  @Override
  public Component getComponent() { return frame != null ? frame : panel; }

  @Override
  protected Container getContainer() { return frame != null ? frame.getContentPane() : panel; }

  @Override
  protected void apply(String property, Object value) {
    if (frame == null) {
      if (!property.equals("visible") && !property.equals("location")) super.apply(property, value);
      return;
    }
    switch (property) {
      case "exit": exit = toBoolean(value); break;
      case "title": frame.setTitle(toText(value)); break;
      case "size": int[] size = toPair(value); frame.setSize(size[0], size[1]); break;
      case "location":
        int[] location = toPair(value);
        Rectangle screen = frame.getGraphicsConfiguration().getBounds();
        frame.setLocation(screen.x + location[0], screen.y + location[1]);
        break;
      case "visible":
        if (toBoolean(value) && !captured) { if (!frame.isVisible()) show(frame); }
        else hide(frame);
        break;
      case "background": frame.getContentPane().setBackground(toColor(value)); break;
      default: super.apply(property, value);
    }
  }
}
