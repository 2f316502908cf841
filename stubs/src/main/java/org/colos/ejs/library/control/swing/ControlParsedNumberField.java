// Stand-in for the runtime library, written from its callers.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A number field: variable, value, format (a DecimalFormat pattern), editable; action on Enter.
 * While the user types, the field ignores the values the running model sends, so that they do not
 * overwrite the text; text that is not a number leaves the variable as it was.
 */
public class ControlParsedNumberField extends ControlSwingElement {
  private static final DecimalFormatSymbols SYMBOLS = DecimalFormatSymbols.getInstance(Locale.US);
  private final JTextField field = new JTextField(5);
  private DecimalFormat format = new DecimalFormat("0.###", SYMBOLS);
  private double value = 0;
  private boolean editing = false;

  public ControlParsedNumberField() {
    field.getDocument().addDocumentListener(new DocumentListener() {
      @Override public void insertUpdate(DocumentEvent event) { typed(); }
      @Override public void removeUpdate(DocumentEvent event) { typed(); }
      @Override public void changedUpdate(DocumentEvent event) {}
    });
    field.addActionListener(event -> {
      editing = false;
      try {
        value = Double.parseDouble(field.getText().trim());
      } catch (NumberFormatException exc) {
        show();
        return;
      }
      show();
      userEdit("variable", value, "action");
    });
  }

  private void typed() {
    if (!refreshing) editing = true;
  }

  private void show() {
    boolean was = refreshing;
    refreshing = true;
    field.setText(format.format(value));
    refreshing = was;
  }

  @Override
  public void reset() { editing = false; }

  @Override
  public Component getComponent() { return field; }

  @Override
  protected String valueProperty() { return "value"; }

  @Override
  protected Object currentValue() { return value; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "value": editing = false; // a literal value (start, reset) ends the typing
      case "variable":
        if (editing) return;
        this.value = toDouble(value);
        show();
        break;
      case "format":
        format = new DecimalFormat(toText(value), SYMBOLS);
        show();
        break;
      case "editable": field.setEditable(toBoolean(value)); break;
      default: super.apply(property, value);
    }
  }
}
