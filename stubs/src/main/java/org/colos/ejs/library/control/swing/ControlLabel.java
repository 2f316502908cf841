// Stand-in for the runtime library, written from its callers.
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * A label: text, alignment.
 */
public class ControlLabel extends ControlSwingElement {
  private final JLabel label = new JLabel();

  @Override
  public Component getComponent() { return label; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "text": label.setText(toText(value)); break;
      case "alignment":
        String alignment = toText(value).toUpperCase();
        label.setHorizontalAlignment(alignment.equals("LEFT") ? SwingConstants.LEFT
            : alignment.equals("RIGHT") ? SwingConstants.RIGHT : SwingConstants.CENTER);
        break;
      default: super.apply(property, value);
    }
  }
}
