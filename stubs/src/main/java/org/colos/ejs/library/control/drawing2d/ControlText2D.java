// Stand-in for the runtime library, written from its callers.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementText;

/**
 * A text at x, y, sizeY high.
 */
public class ControlText2D extends ControlElement {
  private final ElementText text = new ElementText();

  @Override
  public Object getObject() { return text; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "x": text.setX(toDouble(value)); break;
      case "y": text.setY(toDouble(value)); break;
      case "sizeY": text.setSizeY(toDouble(value)); break;
      case "text": text.setText(toText(value)); break;
      case "lineColor": text.setLineColor(toColor(value)); break;
      case "visible": text.setVisible(toBoolean(value)); break;
      default: break; // properties this stand-in keeps no use for
    }
  }
}
