// Stand-in for the runtime library, written from its callers.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;

/**
 * A view: a table of variables, the elements bound to them, and the targets of their actions.
 */
public class EjsControl {
  private static int defaultScreen = -1;
  private final Object defaultTarget;
  private final String viewName;
  private final Frame ownerFrame;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, Object> table = new HashMap<String, Object>();
  private final Set<String> listeners = new HashSet<String>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  public EjsControl(Object defaultTarget, String name, Frame frame) {
    this.defaultTarget = defaultTarget;
    this.viewName = name;
    this.ownerFrame = frame;
  }

  /** Places frames on screen n when it exists. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public static int getDefaultScreen() { return defaultScreen; }

  /** The name the view was built with: a frame of that name is embedded as a panel. */
  public String getViewName() { return viewName; }

  public Simulation getSimulation() { return defaultTarget instanceof Simulation ? (Simulation) defaultTarget : null; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void addListener(String variable) { listeners.add(variable); }

  // The variable table

  public void setValue(String name, double value) { table.put(name, value); }
  public void setValue(String name, int value) { table.put(name, value); }
  public void setValue(String name, boolean value) { table.put(name, value); }
  public void setValue(String name, String value) { table.put(name, value); }
  public void setValue(String name, Object value) { table.put(name, value); }

  public Value getValue(String name) { return new Value(table.get(name)); }
  public double getDouble(String name) { return ((Number) table.get(name)).doubleValue(); }
  public int getInt(String name) { return ((Number) table.get(name)).intValue(); }
  public boolean getBoolean(String name) { return (Boolean) table.get(name); }
  public String getString(String name) { return String.valueOf(table.get(name)); }

  public boolean isVariable(String name) { return table.containsKey(name); }

  public Object getObject(String name) { return table.get(name); }

  // What the generated view overrides

  public void read(String variable) {}
  public void propagateValues() {}

  // Elements

  public ControlElement addElement(ControlElement element, String name) {
    element.setGroup(this, name);
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return elements.get(name); }

  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return element == null ? null : element.getComponent();
  }

  /** Copies the model into the table and every bound property and expression into its element. */
  public void update() {
    Simulation simulation = getSimulation();
    if (simulation != null && simulation.isEnded()) return;
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  public void initialize() {
    for (ControlElement element : elements.values()) element.initialize();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /** Every trail takes its input from the table: once a model step. */
  public void stepTrails() {
    for (ControlElement element : elements.values()) {
      if (element instanceof ControlTrail2D) ((ControlTrail2D) element).input();
    }
  }

  /** Gives the drawing and plotting panels a right-click menu with one entry a description page. */
  public void addElementsMenuEntries() {
    for (final ControlElement element : elements.values()) {
      if (!(element instanceof ControlDrawingPanel)) continue;
      element.getComponent().addMouseListener(new java.awt.event.MouseAdapter() {
        @Override public void mousePressed(java.awt.event.MouseEvent event) { popup(event); }
        @Override public void mouseReleased(java.awt.event.MouseEvent event) { popup(event); }
      });
    }
  }

  private void popup(java.awt.event.MouseEvent event) {
    final Simulation simulation = getSimulation();
    if (!event.isPopupTrigger() || simulation == null) return;
    JPopupMenu menu = new JPopupMenu();
    for (final String page : simulation.getDescriptionPageNames()) {
      JMenuItem item = new JMenuItem(page);
      item.addActionListener(e -> simulation.showDescription(page));
      menu.add(item);
    }
    menu.show(event.getComponent(), event.getX(), event.getY());
  }

  /**
   * A user changed a variable through a control: the table takes it, the model reads it, and the
   * other elements bound to it follow at once.
   */
  public void userChange(ControlElement source, String variable, Object value) {
    table.put(variable, value);
    if (updateSimulation && listeners.contains(variable)) {
      read(variable);
      Simulation simulation = getSimulation();
      if (simulation != null) simulation.variablesEdited();
    }
    for (ControlElement element : elements.values()) {
      if (element != source) element.refresh(variable);
    }
  }

  /**
   * Calls "_target.method()" or "method()" on the default target, by reflection: an action, or
   * the value of an expression %...%.
   */
  public Object invoke(String call) {
    String text = call.trim();
    Object target = defaultTarget;
    int dot = text.indexOf('.');
    if (dot > 0 && dot < text.indexOf('(')) {
      target = targets.get(text.substring(0, dot));
      text = text.substring(dot + 1);
    }
    String method = text.substring(0, text.indexOf('(')).trim();
    try {
      Method m = target.getClass().getMethod(method);
      m.setAccessible(true);
      return m.invoke(target);
    } catch (java.lang.reflect.InvocationTargetException exc) {
      exc.getCause().printStackTrace();
    } catch (Exception exc) {
      exc.printStackTrace();
    }
    return null;
  }
}
