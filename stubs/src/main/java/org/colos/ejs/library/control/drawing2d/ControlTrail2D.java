// Stand-in for the runtime library, written from its callers.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementTrail;

/**
 * A trail whose inputX and inputY are bound to variables, read once a model step.
 */
public class ControlTrail2D extends ControlElement {
  private final ElementTrail trail = new ElementTrail();

  @Override
  public Object getObject() { return trail; }

  /** Takes the current values of inputX and inputY. */
  public void input() {
    String x = boundVariable("inputX"), y = boundVariable("inputY");
    if (x != null && y != null) trail.input(toDouble(group.getObject(x)), toDouble(group.getObject(y)));
  }

  @Override
  public void initialize() { trail.clear(); }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "maximumPoints": trail.setMaximumPoints(toInt(value)); break;
      case "skippoints": trail.setSkipPoints(toInt(value)); break;
      case "norepeat": trail.setNoRepeat(toBoolean(value)); break;
      case "connected": trail.setConnected(toBoolean(value)); break;
      case "active": trail.setActive(toBoolean(value)); break;
      case "clearAtInput": trail.setClearAtInput(toBoolean(value)); break;
      case "lineColor": trail.setLineColor(toColor(value)); break;
      case "lineWidth": trail.setLineWidth(toDouble(value)); break;
      case "visible": trail.setVisible(toBoolean(value)); break;
      default: break; // inputX and inputY are read at each step
    }
  }
}
