// Stand-in for the runtime library's 2D arrow element, written from its callers.
package org.opensourcephysics.drawing2d;

import java.awt.*;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

public class ElementArrow extends ElementSegment {
  private Color fillColor;

  public void setFillColor(Color c) { fillColor = c; }

  @Override public void draw(DrawingPanel2D p, Graphics2D g) {
    int x0 = p.toPixelX(x), y0 = p.toPixelY(y);
    int x1 = p.toPixelX(x + sizeX), y1 = p.toPixelY(y + sizeY);
    double len = Math.hypot(x1 - x0, y1 - y0);
    Color line = lineColor == null ? Color.BLACK : lineColor;
    g.setColor(line);
    g.setStroke(new BasicStroke((float) lineWidth, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND));
    if (len < 1) return;
    double head = Math.min(len, 8 + 2 * lineWidth), ux = (x1 - x0) / len, uy = (y1 - y0) / len;
    double bx = x1 - ux * head, by = y1 - uy * head, w = head * 0.4;
    g.draw(new Line2D.Double(x0, y0, bx, by));
    Path2D tri = new Path2D.Double();
    tri.moveTo(x1, y1);
    tri.lineTo(bx - uy * w, by + ux * w);
    tri.lineTo(bx + uy * w, by - ux * w);
    tri.closePath();
    g.setColor(fillColor == null ? line : fillColor);
    g.fill(tri);
    g.setColor(line);
    g.setStroke(new BasicStroke(1));
    g.draw(tri);
  }
}
