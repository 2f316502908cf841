// Stand-in for the runtime library, written from its callers.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

/**
 * An arrow: a segment with a head, whose fillColor colours the head.
 */
public class ControlArrow2D extends ControlSegment2D {

  public ControlArrow2D() { super(new ElementArrow()); }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("fillColor")) ((ElementArrow) segment).setFillColor(toColor(value));
    else super.apply(property, value);
  }
}
