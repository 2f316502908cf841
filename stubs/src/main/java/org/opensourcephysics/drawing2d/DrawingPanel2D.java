// Stand-in for the runtime library's 2D drawing panel, written from its callers.
package org.opensourcephysics.drawing2d;

import java.awt.*;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  protected double minX = -1, maxX = 1, minY = -1, maxY = 1;
  protected boolean autoscaleX, autoscaleY, square, showCoordinates;
  protected double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  protected int ax, ay, aw = 1, ah = 1; // pixel area of the world range
  private final List<Element> elements = new CopyOnWriteArrayList<>();
  private Point mouse;

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
    setPreferredSize(new Dimension(300, 300));
    MouseAdapter m = new MouseAdapter() {
      @Override public void mouseMoved(MouseEvent e) { mouse = e.getPoint(); if (showCoordinates) repaint(); }
      @Override public void mouseDragged(MouseEvent e) { mouseMoved(e); }
      @Override public void mouseExited(MouseEvent e) { mouse = null; if (showCoordinates) repaint(); }
    };
    addMouseListener(m);
    addMouseMotionListener(m);
  }

  public void setMinimumX(double v) { minX = v; repaint(); }
  public void setMaximumX(double v) { maxX = v; repaint(); }
  public void setMinimumY(double v) { minY = v; repaint(); }
  public void setMaximumY(double v) { maxY = v; repaint(); }
  public void setAutoscaleX(boolean b) { autoscaleX = b; repaint(); }
  public void setAutoscaleY(boolean b) { autoscaleY = b; repaint(); }
  public void setSquare(boolean b) { square = b; repaint(); }
  public void setShowCoordinates(boolean b) { showCoordinates = b; repaint(); }

  public void addElement(Element e) { elements.add(e); repaint(); }

  public int toPixelX(double x) { return ax + (int) Math.round((x - xmin) / (xmax - xmin) * aw); }
  public int toPixelY(double y) { return ay + (int) Math.round((ymax - y) / (ymax - ymin) * ah); }
  public double toWorldX(int px) { return xmin + (px - ax) * (xmax - xmin) / aw; }
  public double toWorldY(int py) { return ymax - (py - ay) * (ymax - ymin) / ah; }

  /** Shown range along one axis, given the preferred range and the data extent (null if none). */
  protected double[] range(double pmin, double pmax, double[] data, boolean isX) {
    if (data == null) return new double[] {pmin, pmax};
    return new double[] {Math.min(pmin, data[0]), Math.max(pmax, data[1])};
  }

  /** Pixel margins {left, top, right, bottom} inside the border, for the current range. */
  protected int[] margins() { return new int[] {5, 5, 5, 5}; }

  public void computeRange() {
    double[] ext = null;
    for (Element e : elements) {
      double[] x = e.isVisible() ? e.getExtent() : null;
      if (x == null) continue;
      if (ext == null) ext = x.clone();
      else ext = new double[] {Math.min(ext[0], x[0]), Math.max(ext[1], x[1]), Math.min(ext[2], x[2]), Math.max(ext[3], x[3])};
    }
    double[] rx = autoscaleX ? range(minX, maxX, ext == null ? null : new double[] {ext[0], ext[1]}, true) : new double[] {minX, maxX};
    double[] ry = autoscaleY ? range(minY, maxY, ext == null ? null : new double[] {ext[2], ext[3]}, false) : new double[] {minY, maxY};
    xmin = rx[0]; xmax = rx[1]; ymin = ry[0]; ymax = ry[1];
    Insets in = getInsets();
    int w = getWidth() > 0 ? getWidth() : getPreferredSize().width, h = getHeight() > 0 ? getHeight() : getPreferredSize().height;
    int[] m = margins();
    ax = in.left + m[0];
    ay = in.top + m[1];
    aw = Math.max(1, w - in.left - in.right - m[0] - m[2]);
    ah = Math.max(1, h - in.top - in.bottom - m[1] - m[3]);
    if (square) {
      double s = Math.max((xmax - xmin) / aw, (ymax - ymin) / ah), cx = (xmin + xmax) / 2, cy = (ymin + ymax) / 2;
      xmin = cx - s * aw / 2; xmax = cx + s * aw / 2;
      ymin = cy - s * ah / 2; ymax = cy + s * ah / 2;
    }
  }

  /** Drawn after the elements (axes, titles). */
  protected void drawDecorations(Graphics2D g) {}

  @Override protected void paintComponent(Graphics g0) {
    super.paintComponent(g0);
    computeRange();
    Graphics2D g = (Graphics2D) g0.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    Shape clip = g.getClip();
    clipElements(g);
    for (Element e : elements) {
      if (e.isVisible()) {
        Graphics2D ge = (Graphics2D) g.create();
        e.draw(this, ge);
        ge.dispose();
      }
    }
    g.setClip(clip);
    drawDecorations(g);
    Point p = mouse;
    if (showCoordinates && p != null) {
      String s = String.format(Locale.US, "x=%.2f y=%.2f", toWorldX(p.x), toWorldY(p.y));
      g.setFont(getFont());
      FontMetrics fm = g.getFontMetrics();
      int x = getInsets().left + 2, y = getHeight() - getInsets().bottom - 2;
      g.setColor(new Color(255, 255, 225));
      g.fillRect(x, y - fm.getHeight(), fm.stringWidth(s) + 6, fm.getHeight());
      g.setColor(Color.BLACK);
      g.drawString(s, x + 3, y - fm.getDescent());
    }
    g.dispose();
  }

  protected void clipElements(Graphics2D g) {}
}
