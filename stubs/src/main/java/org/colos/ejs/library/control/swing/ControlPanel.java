// Stand-in for the runtime library, written from its callers.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

import javax.swing.JPanel;

/**
 * A panel.
 */
public class ControlPanel extends ControlContainer {
  private final JPanel panel = new JPanel(new BorderLayout());

  @Override
  public Component getComponent() { return panel; }

  @Override
  protected Container getContainer() { return panel; }
}
