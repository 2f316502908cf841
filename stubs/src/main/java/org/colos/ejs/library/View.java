// Stand-in for the runtime library, written from its callers.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/**
 * What the simulation asks of a view.
 */
public interface View {
  void reset();
  void initialize();
  void update();
  void propagateValues();
  void stepTrails();
  Component getComponent(String name);
  ControlElement getElement(String name);
  ControlElement getConfigurableElement(String name);
}
