// Stand-in for the runtime library, written from its callers.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * A plotting panel: a drawing panel with axes and titles.
 */
public class ControlPlottingPanel extends ControlDrawingPanel {

  public ControlPlottingPanel() { super(new PlottingPanel2D()); }

  @Override
  protected void apply(String property, Object value) {
    PlottingPanel2D plot = (PlottingPanel2D) panel;
    switch (property) {
      case "title": plot.setTitle(toText(value)); break;
      case "titleX": plot.setTitleX(toText(value)); break;
      case "titleY": plot.setTitleY(toText(value)); break;
      case "showAxes": plot.setShowAxes(toBoolean(value)); break;
      case "xMarginPercentage": plot.setXMarginPercentage(toDouble(value)); break;
      case "yMarginPercentage": plot.setYMarginPercentage(toDouble(value)); break;
      default: super.apply(property, value);
    }
  }
}
