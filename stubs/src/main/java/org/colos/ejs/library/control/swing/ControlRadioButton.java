// Stand-in for the runtime library, written from its callers.
package org.colos.ejs.library.control.swing;

import javax.swing.JRadioButton;

/**
 * A radio button: as a check box.
 */
public class ControlRadioButton extends ControlCheckBox {
  public ControlRadioButton() { super(new JRadioButton()); }
}
