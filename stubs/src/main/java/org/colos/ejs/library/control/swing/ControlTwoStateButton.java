// Stand-in for the runtime library, written from its callers.
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * A button with two states, bound by variable: while the variable is true it shows imageOn and a
 * click runs actionOn; else imageOff and actionOff.
 */
public class ControlTwoStateButton extends ControlSwingElement {
  private final JButton button = new JButton();
  private boolean state = true;
  private Icon iconOn;
  private Icon iconOff;

  public ControlTwoStateButton() {
    button.addActionListener(event -> {
      boolean was = state;
      state = !was;
      showState();
      userEdit("variable", state, was ? "actionOn" : "actionOff");
    });
  }

  @Override
  public Component getComponent() { return button; }

  private void showState() { button.setIcon(state ? iconOn : iconOff); }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": state = toBoolean(value); break;
      case "imageOn": iconOn = icon(value); break;
      case "imageOff": iconOff = icon(value); break;
      default: super.apply(property, value); return;
    }
    showState();
  }
}
