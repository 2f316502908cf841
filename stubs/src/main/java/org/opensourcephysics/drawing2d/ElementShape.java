// Stand-in for the runtime library's 2D shape element, written from its callers.
package org.opensourcephysics.drawing2d;

import java.awt.*;
import java.awt.geom.Ellipse2D;

public class ElementShape extends Element {
  private double x, y, sizeX = 0.1, sizeY = 0.1;
  private Color fillColor = Color.BLUE, lineColor = Color.BLACK;

  public void setX(double v) { x = v; }
  public void setY(double v) { y = v; }
  public void setSizeX(double v) { sizeX = v; }
  public void setSizeY(double v) { sizeY = v; }
  public void setFillColor(Color c) { fillColor = c; }
  public void setLineColor(Color c) { lineColor = c; }

  @Override public double[] getExtent() {
    double hx = Math.abs(sizeX) / 2, hy = Math.abs(sizeY) / 2;
    return new double[] {x - hx, x + hx, y - hy, y + hy};
  }

  @Override public void draw(DrawingPanel2D p, Graphics2D g) {
    double[] e = getExtent();
    int x0 = p.toPixelX(e[0]), x1 = p.toPixelX(e[1]), y0 = p.toPixelY(e[3]), y1 = p.toPixelY(e[2]);
    // This stub draws every shape as an ellipse, while the library's shape element can also draw
    // other shape types, such as rectangles.
    Ellipse2D s = new Ellipse2D.Double(x0, y0, x1 - x0, y1 - y0);
    if (fillColor != null) { g.setColor(fillColor); g.fill(s); }
    if (lineColor != null) { g.setColor(lineColor); g.draw(s); }
  }
}
