// Stand-in for the runtime library, written from its callers.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JComponent;

import org.colos.ejs.library.control.ControlElement;

/**
 * An element that is a Swing component: size (the preferred size), visible, enabled, background.
 */
public abstract class ControlSwingElement extends ControlElement {

  @Override
  public Object getObject() { return getComponent(); }

  @Override
  public abstract Component getComponent();

  @Override
  protected void apply(String property, Object value) {
    Component component = getComponent();
    switch (property) {
      case "size":
        int[] size = toPair(value);
        component.setPreferredSize(new Dimension(size[0], size[1]));
        if (component instanceof JComponent) ((JComponent) component).revalidate();
        break;
      case "visible": component.setVisible(toBoolean(value)); break;
      case "enabled": component.setEnabled(toBoolean(value)); break;
      case "background": component.setBackground(toColor(value)); break;
      default: break; // properties this stand-in keeps no use for
    }
  }

  /** An icon from a resource name, or null. */
  protected static javax.swing.Icon icon(Object name) {
    java.net.URL url = org.opensourcephysics.tools.ResourceLoader.getURL(toText(name));
    return url == null ? null : new javax.swing.ImageIcon(url);
  }
}
