// Stand-in for the runtime library, written from its callers.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/**
 * A slider over doubles: the integer positions 0..STEPS stand for minimum..maximum.
 */
public class JSliderDouble extends JSlider {
  static final int STEPS = 1000;
  private double minimum = 0, maximum = 1, value = 0;

  public JSliderDouble() { super(0, STEPS, 0); }

  public double getDoubleMinimum() { return minimum; }

  public double getDoubleMaximum() { return maximum; }

  public void setDoubleMinimum(double minimum) {
    this.minimum = minimum;
    setDoubleValue(value);
  }

  public void setDoubleMaximum(double maximum) {
    this.maximum = maximum;
    setDoubleValue(value);
  }

  /** The value; exact as set while the slider has not been moved since. */
  public double getDoubleValue() {
    return getValue() == position(value) ? value : minimum + getValue() * (maximum - minimum) / STEPS;
  }

  public void setDoubleValue(double value) {
    this.value = value;
    setValue(position(value));
  }

  private int position(double value) {
    if (maximum == minimum) return 0;
    return (int) Math.round(Math.max(0, Math.min(1, (value - minimum) / (maximum - minimum))) * STEPS);
  }

  /** n ticks over the range. */
  public void setTicks(int ticks) {
    setMajorTickSpacing(ticks > 1 ? STEPS / (ticks - 1) : 0);
    setPaintTicks(ticks > 1);
  }
}
