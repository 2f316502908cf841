// Stand-in for the runtime library's plotting panel, written from its callers.
package org.opensourcephysics.drawing2d;

import java.awt.*;
import java.awt.geom.AffineTransform;
import java.util.Locale;

public class PlottingPanel2D extends DrawingPanel2D {
  private String title = "", titleX = "", titleY = "";
  private boolean showAxes = true;
  private double xMarginPercentage, yMarginPercentage;

  public void setTitle(String s) { title = s == null ? "" : s; repaint(); }
  public void setTitleX(String s) { titleX = s == null ? "" : s; repaint(); }
  public void setTitleY(String s) { titleY = s == null ? "" : s; repaint(); }
  public String getTitle() { return title; }
  public String getTitleX() { return titleX; }
  public String getTitleY() { return titleY; }
  public void setShowAxes(boolean b) { showAxes = b; repaint(); }
  public void setXMarginPercentage(double p) { xMarginPercentage = p; repaint(); }
  public void setYMarginPercentage(double p) { yMarginPercentage = p; repaint(); }

  /** Fits the data (not the preferred range), padded by the margin percentage. */
  @Override protected double[] range(double pmin, double pmax, double[] data, boolean isX) {
    if (data == null) return new double[] {pmin, pmax};
    double span = data[1] - data[0];
    double pad = span == 0 ? (data[0] == 0 ? 1 : Math.abs(data[0]) * 0.1) : span * (isX ? xMarginPercentage : yMarginPercentage) / 100;
    return new double[] {data[0] - pad, data[1] + pad};
  }

  @Override protected int[] margins() {
    if (!showAxes) return super.margins();
    FontMetrics fm = getFontMetrics(getFont());
    int h = fm.getHeight(), lw = 0;
    double step = step(ymax - ymin, Math.max(2, (getHeight() > 0 ? getHeight() : getPreferredSize().height) / 40));
    for (double v : ticks(ymin, ymax, step)) lw = Math.max(lw, fm.stringWidth(label(v, step)));
    return new int[] {lw + 8 + (titleY.isEmpty() ? 0 : h + 2), (title.isEmpty() ? 0 : h) + 6,
        fm.stringWidth("0000") / 2 + 4, h + 6 + (titleX.isEmpty() ? 0 : h)};
  }

  @Override protected void clipElements(Graphics2D g) { g.clipRect(ax, ay, aw + 1, ah + 1); }

  private static double step(double span, int n) {
    if (!(span > 0)) return 1;
    double raw = span / Math.max(1, n), p = Math.pow(10, Math.floor(Math.log10(raw))), f = raw / p;
    return p * (f <= 1 ? 1 : f <= 2 ? 2 : f <= 5 ? 5 : 10);
  }

  /** The multiples of step in min..max; at most a hundred, so that values far beyond the step's precision end. */
  private static double[] ticks(double min, double max, double step) {
    double first = Math.ceil(min / step) * step;
    double count = Math.floor((max - first) / step + 1e-9) + 1;
    double[] ticks = new double[count > 0 && count <= 100 ? (int) count : 0];
    for (int i = 0; i < ticks.length; i++) ticks[i] = first + i * step;
    return ticks;
  }

  private static String label(double v, double step) {
    if (Math.abs(v) < step * 1e-9) v = 0;
    int d = Math.max(0, (int) -Math.floor(Math.log10(step) + 1e-9));
    return String.format(Locale.US, "%." + d + "f", v);
  }

  @Override protected void drawDecorations(Graphics2D g) {
    if (!showAxes) return;
    g.setFont(getFont());
    g.setColor(Color.BLACK);
    g.setStroke(new BasicStroke(1));
    FontMetrics fm = g.getFontMetrics();
    int h = fm.getHeight();
    g.drawRect(ax, ay, aw, ah);
    double sx = step(xmax - xmin, Math.max(2, aw / 60));
    for (double v : ticks(xmin, xmax, sx)) {
      int px = toPixelX(v);
      String s = label(v, sx);
      g.drawLine(px, ay + ah, px, ay + ah - 4);
      g.drawString(s, px - fm.stringWidth(s) / 2, ay + ah + 3 + fm.getAscent());
    }
    double sy = step(ymax - ymin, Math.max(2, ah / 40));
    for (double v : ticks(ymin, ymax, sy)) {
      int py = toPixelY(v);
      String s = label(v, sy);
      g.drawLine(ax, py, ax + 4, py);
      g.drawString(s, ax - 4 - fm.stringWidth(s), py + fm.getAscent() / 2 - 1);
    }
    g.drawString(title, ax + (aw - fm.stringWidth(title)) / 2, ay - 4 - fm.getDescent());
    g.drawString(titleX, ax + (aw - fm.stringWidth(titleX)) / 2, ay + ah + 4 + h + fm.getAscent());
    AffineTransform t = g.getTransform();
    g.translate(getInsets().left + 2 + fm.getAscent(), ay + (ah + fm.stringWidth(titleY)) / 2);
    g.rotate(-Math.PI / 2);
    g.drawString(titleY, 0, 0);
    g.setTransform(t);
  }
}
