// Stand-in for the runtime library, written from its callers.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * An ellipse centred on x, y: sizeX, sizeY, fillColor, lineColor.
 */
public class ControlShape2D extends ControlElement {
  private final ElementShape shape = new ElementShape();

  @Override
  public Object getObject() { return shape; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "x": shape.setX(toDouble(value)); break;
      case "y": shape.setY(toDouble(value)); break;
      case "sizeX": shape.setSizeX(toDouble(value)); break;
      case "sizeY": shape.setSizeY(toDouble(value)); break;
      case "fillColor": shape.setFillColor(toColor(value)); break;
      case "lineColor": shape.setLineColor(toColor(value)); break;
      case "visible": shape.setVisible(toBoolean(value)); break;
      default: break; // properties this stand-in keeps no use for
    }
  }
}
