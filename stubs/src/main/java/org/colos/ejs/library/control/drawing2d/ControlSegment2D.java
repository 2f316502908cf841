// Stand-in for the runtime library, written from its callers.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementSegment;

/**
 * A segment from x, y by sizeX, sizeY: lineWidth, lineColor.
 */
public class ControlSegment2D extends ControlElement {
  protected final ElementSegment segment;

  public ControlSegment2D() { this(new ElementSegment()); }

  protected ControlSegment2D(ElementSegment segment) { this.segment = segment; }

  @Override
  public Object getObject() { return segment; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "x": segment.setX(toDouble(value)); break;
      case "y": segment.setY(toDouble(value)); break;
      case "sizeX": segment.setSizeX(toDouble(value)); break;
      case "sizeY": segment.setSizeY(toDouble(value)); break;
      case "lineWidth": segment.setLineWidth(toDouble(value)); break;
      case "lineColor": segment.setLineColor(toColor(value)); break;
      case "visible": segment.setVisible(toBoolean(value)); break;
      default: break; // properties this stand-in keeps no use for
    }
  }
}
