// Stand-in for the runtime library, written from its callers.
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;

/**
 * A check box: variable, selected, text, enabled, action.
 */
public class ControlCheckBox extends ControlSwingElement {
  private final AbstractButton button;

  public ControlCheckBox() { this(new JCheckBox()); }

  protected ControlCheckBox(AbstractButton button) {
    this.button = button;
    button.addActionListener(event ->
        userEdit(boundVariable("variable") != null ? "variable" : "selected", button.isSelected(), "action"));
  }

  @Override
  public Component getComponent() { return button; }

  @Override
  protected String valueProperty() { return "selected"; }

  @Override
  protected Object currentValue() { return button.isSelected(); }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": case "selected": button.setSelected(toBoolean(value)); break;
      case "text": button.setText(toText(value)); break;
      default: super.apply(property, value);
    }
  }
}
