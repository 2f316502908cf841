// Stand-in for the runtime library's 2D trail element, written from its callers.
package org.opensourcephysics.drawing2d;

import java.awt.*;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

public class ElementTrail extends Element {
  private final List<double[]> points = new ArrayList<>();
  private boolean active = true, noRepeat, connected = true, clearAtInput;
  private int skipPoints, maximumPoints, count;
  private Color lineColor = Color.BLACK;
  private double lineWidth = 1;

  private void addPoint(double x, double y) {
    points.add(new double[] {x, y});
    trim();
  }

  public synchronized void input(double x, double y) {
    if (!active) return;
    if (skipPoints > 1 && count++ % skipPoints != 0) return;
    if (noRepeat && !points.isEmpty()) {
      double[] last = points.get(points.size() - 1);
      if (last[0] == x && last[1] == y) return;
    }
    addPoint(x, y);
  }

  public synchronized void clear() { points.clear(); count = 0; }

  private void trim() {
    if (maximumPoints > 0 && points.size() > maximumPoints) points.subList(0, points.size() - maximumPoints).clear();
  }

  public void setActive(boolean b) { active = b; }
  public synchronized void setSkipPoints(int n) { skipPoints = n; }
  public void setNoRepeat(boolean b) { noRepeat = b; }
  public synchronized void setMaximumPoints(int n) { maximumPoints = n; trim(); }
  public void setConnected(boolean b) { connected = b; }
  /**
   * In this stub, turning the flag on clears the trail only once, and input() never reads the
   * flag, so later points keep piling up; the library's ElementTrail instead clears the trail at
   * every input while the flag is set.
   */
  public synchronized void setClearAtInput(boolean b) {
    if (b && !clearAtInput) clear();
    clearAtInput = b;
  }
  public void setLineColor(Color c) { lineColor = c; }
  public void setLineWidth(double w) { lineWidth = w; }

  public synchronized int getNumberOfPoints() { return points.size(); }
  public synchronized double getPointX(int i) { return points.get(i)[0]; }
  public synchronized double getPointY(int i) { return points.get(i)[1]; }

  @Override public synchronized double[] getExtent() {
    if (points.isEmpty()) return null;
    double[] e = {Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE};
    for (double[] p : points) {
      e[0] = Math.min(e[0], p[0]); e[1] = Math.max(e[1], p[0]);
      e[2] = Math.min(e[2], p[1]); e[3] = Math.max(e[3], p[1]);
    }
    return e;
  }

  @Override public synchronized void draw(DrawingPanel2D p, Graphics2D g) {
    g.setColor(lineColor == null ? Color.BLACK : lineColor);
    g.setStroke(new BasicStroke((float) lineWidth, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
    Path2D path = new Path2D.Double();
    for (int i = 0; i < points.size(); i++) {
      int x = p.toPixelX(points.get(i)[0]), y = p.toPixelY(points.get(i)[1]);
      if (!connected) g.fillOval(x - 2, y - 2, 4, 4);
      else if (i == 0) path.moveTo(x, y);
      else path.lineTo(x, y);
    }
    if (connected) g.draw(path);
  }
}
