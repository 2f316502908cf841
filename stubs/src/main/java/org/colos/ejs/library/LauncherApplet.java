// Stand-in for the runtime library, written from its callers.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.swing.ControlFrame;

/**
 * The base of an applet that holds a simulation.
 */
@SuppressWarnings({"deprecation", "removal"})
public class LauncherApplet extends JApplet {
  protected Model _model;
  protected Simulation _simulation;
  protected View _view;

  @Override
  public void init() { getContentPane().setLayout(new BorderLayout()); }

  public void _reset() { _model._reset(); }

  public void _initialize() { _model._initialize(); }

  /** The frame that holds the applet, or null. */
  public Frame getParentFrame() {
    Container container = getParent();
    while (container != null && !(container instanceof Frame)) container = container.getParent();
    return (Frame) container;
  }

  /** Puts the view's component of that name into the applet; a window gives up its content. */
  public void captureWindow(Model model, String name) {
    ControlElement element = model._getView().getElement(name);
    Component component = element instanceof ControlFrame ? ((ControlFrame) element).capture() : element.getComponent();
    getContentPane().add(component, BorderLayout.CENTER);
    validate();
  }

  @Override
  public void stop() {}
}
