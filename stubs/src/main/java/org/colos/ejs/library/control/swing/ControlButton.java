// Stand-in for the runtime library, written from its callers.
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JButton;

/**
 * A button: image, text, action.
 */
public class ControlButton extends ControlSwingElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> runAction("action"));
  }

  @Override
  public Component getComponent() { return button; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "image": button.setIcon(icon(value)); break;
      case "text": button.setText(toText(value)); break;
      default: super.apply(property, value);
    }
  }
}
