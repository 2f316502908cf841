// Stand-in for the runtime library's 2D segment element, written from its callers.
package org.opensourcephysics.drawing2d;

import java.awt.*;

public class ElementSegment extends Element {
  protected double x, y, sizeX = 0.1, sizeY = 0.1, lineWidth = 1;
  protected Color lineColor = Color.BLACK;

  public void setX(double v) { x = v; }
  public void setY(double v) { y = v; }
  public void setSizeX(double v) { sizeX = v; }
  public void setSizeY(double v) { sizeY = v; }
  public void setLineWidth(double w) { lineWidth = w; }
  public void setLineColor(Color c) { lineColor = c; }

  @Override public double[] getExtent() {
    return new double[] {Math.min(x, x + sizeX), Math.max(x, x + sizeX), Math.min(y, y + sizeY), Math.max(y, y + sizeY)};
  }

  @Override public void draw(DrawingPanel2D p, Graphics2D g) {
    g.setColor(lineColor == null ? Color.BLACK : lineColor);
    g.setStroke(new BasicStroke((float) lineWidth, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
    g.drawLine(p.toPixelX(x), p.toPixelY(y), p.toPixelX(x + sizeX), p.toPixelY(y + sizeY));
  }
}
