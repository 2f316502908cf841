// Stand-in for the runtime library, written from its callers.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * An element that holds others: layout (HBOX, VBOX, BORDER:h,v), borders, children placed by
 * their position where the layout is a border layout.
 */
public abstract class ControlContainer extends ControlSwingElement {
  private String borderType;
  private String borderInsets = "0,0,0,0";
  private String borderTitle;

  /** The container the children go into. */
  protected abstract Container getContainer();

  @Override
  protected void addChild(ControlElement child) {
    Container container = getContainer();
    if (container.getLayout() instanceof BorderLayout) container.add(child.getComponent(), borderPosition(child));
    else container.add(child.getComponent());
    container.revalidate();
  }

  private static String borderPosition(ControlElement child) {
    String position = child.getPosition();
    return Character.toUpperCase(position.charAt(0)) + position.substring(1).toLowerCase();
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "layout": getContainer().setLayout(layout(toText(value))); break;
      case "borderType": borderType = toText(value); setBorder(); break;
      case "border": borderInsets = toText(value); setBorder(); break;
      case "borderTitle": borderTitle = toText(value); setBorder(); break;
      default: super.apply(property, value);
    }
  }

  private java.awt.LayoutManager layout(String name) {
    Container container = getContainer();
    if (name.equals("HBOX")) return new BoxLayout(container, BoxLayout.X_AXIS);
    if (name.equals("VBOX")) return new BoxLayout(container, BoxLayout.Y_AXIS);
    if (name.startsWith("BORDER")) {
      int[] gaps = name.contains(":") ? toPair(name.substring(name.indexOf(':') + 1)) : new int[2];
      return new BorderLayout(gaps[0], gaps[1]);
    }
    // Any layout name other than HBOX, VBOX or BORDER gets a plain border layout in this stub, so
    // layouts such as FLOW:... or GRID:..., which the library builds as flow and grid layouts, are
    // not built here.
    return new BorderLayout();
  }

  private void setBorder() {
    Component component = getContainer();
    if (!(component instanceof JComponent)) return;
    Border border = null;
    if ("LOWERED_ETCHED".equals(borderType)) border = BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);
    else if ("RAISED_ETCHED".equals(borderType)) border = BorderFactory.createEtchedBorder(EtchedBorder.RAISED);
    else if ("MATTE".equals(borderType)) {
      String[] sides = borderInsets.split(",");
      border = BorderFactory.createMatteBorder(Integer.parseInt(sides[0].trim()), Integer.parseInt(sides[1].trim()),
          Integer.parseInt(sides[2].trim()), Integer.parseInt(sides[3].trim()), Color.BLACK);
    }
    if (borderTitle != null) border = BorderFactory.createTitledBorder(border, borderTitle);
    ((JComponent) component).setBorder(border);
  }
}
