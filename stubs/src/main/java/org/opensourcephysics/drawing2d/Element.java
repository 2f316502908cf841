// Stand-in for the runtime library's drawing element, written from its callers.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

public abstract class Element {
  private boolean visible = true;

  public boolean isVisible() { return visible; }
  public void setVisible(boolean visible) { this.visible = visible; }

  public abstract void draw(DrawingPanel2D panel, Graphics2D g);

  /** {xmin, xmax, ymin, ymax} of what is drawn, in world units, or null. */
  public double[] getExtent() { return null; }
}
