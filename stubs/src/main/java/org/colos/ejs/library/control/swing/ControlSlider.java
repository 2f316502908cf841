// Stand-in for the runtime library, written from its callers.
package org.colos.ejs.library.control.swing;

import java.awt.Component;

/**
 * A slider: variable, value, minimum, maximum, ticks; dragaction while dragging, action on
 * release. A change that is no drag (keys) is a drag and its release at once.
 */
public class ControlSlider extends ControlSwingElement {
  private final JSliderDouble slider = new JSliderDouble();
  private boolean dragging = false;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (refreshing) return;
      if (slider.getValueIsAdjusting()) {
        dragging = true;
        userEdit("variable", slider.getDoubleValue(), "dragaction");
      } else if (dragging) {
        dragging = false;
        runAction("action");
      } else {
        userEdit("variable", slider.getDoubleValue(), "dragaction");
        runAction("action");
      }
    });
  }

  @Override
  public Component getComponent() { return slider; }

  @Override
  protected String valueProperty() { return "value"; }

  @Override
  protected Object currentValue() { return slider.getDoubleValue(); }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": case "value": slider.setDoubleValue(toDouble(value)); break;
      case "minimum": slider.setDoubleMinimum(toDouble(value)); break;
      case "maximum": slider.setDoubleMaximum(toDouble(value)); break;
      case "ticks": slider.setTicks(toInt(value)); break;
      default: super.apply(property, value);
    }
  }
}
