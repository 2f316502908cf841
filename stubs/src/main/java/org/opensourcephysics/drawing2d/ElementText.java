// Stand-in for the runtime library's 2D text element, written from its callers.
package org.opensourcephysics.drawing2d;

import java.awt.*;

public class ElementText extends Element {
  private double x, y, sizeY;
  private String text = "";
  private Color lineColor = Color.BLACK;

  public void setX(double v) { x = v; }
  public void setY(double v) { y = v; }
  public void setSizeY(double v) { sizeY = v; }
  public void setText(String s) { text = s == null ? "" : s; }
  public void setLineColor(Color c) { lineColor = c; }

  @Override public double[] getExtent() { return new double[] {x, x, y, y}; }

  @Override public void draw(DrawingPanel2D p, Graphics2D g) {
    int px = Math.abs(p.toPixelY(y) - p.toPixelY(y + sizeY));
    Font f = p.getFont();
    g.setFont(px < 10 ? f : f.deriveFont((float) px));
    g.setColor(lineColor == null ? Color.BLACK : lineColor);
    g.drawString(text, p.toPixelX(x), p.toPixelY(y));
  }
}
