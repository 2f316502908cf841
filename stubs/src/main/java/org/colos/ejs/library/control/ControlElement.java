// Stand-in for the runtime library, written from its callers.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * An element of a view, configured by property strings. A value is a variable of the view's table
 * (bound), %name% (bound) or %_target.method()% (evaluated at each update), an action call, or a
 * constant.
 */
public abstract class ControlElement {
  /** Properties whose value is a call to make, not a value. */
  static final Set<String> ACTIONS = new HashSet<String>(Arrays.asList("action", "dragaction", "actionOn", "actionOff", "_ejs_SecondAction_"));
  /** Properties that take a bare word as text: they bind to a variable only through %name%. */
  static final Set<String> TEXTS = new HashSet<String>(Arrays.asList("text", "title", "titleX", "titleY", "format", "borderTitle",
      "image", "imageOn", "imageOff", "layout", "position", "alignment", "borderType", "border", "size", "location"));

  protected EjsControl group;
  protected String position = "center";
  private final Map<String, String> bound = new LinkedHashMap<String, String>();
  private final Map<String, String> expressions = new LinkedHashMap<String, String>();
  private final Map<String, String> actions = new LinkedHashMap<String, String>();
  /** True while the stand-in itself refreshes the element: such changes are not user changes. */
  protected boolean refreshing = false;

  protected void setGroup(EjsControl group, String name) {
    this.group = group;
  }

  /** Where the element goes in a parent with a border layout. */
  public String getPosition() { return position; }

  /** The Swing component or the drawable this element stands for. */
  public abstract Object getObject();

  /** The component the host places, or null for a drawable. */
  public java.awt.Component getComponent() {
    return getObject() instanceof java.awt.Component ? (java.awt.Component) getObject() : null;
  }

  /** Applies the value of a property: a constant string or the value of a variable or expression. */
  protected abstract void apply(String property, Object value);

  /** The name of the property whose constant value a user would set ("value", "selected"), or null. */
  protected String valueProperty() { return null; }

  /** The control's current value, written to its variable when its value property is set to a constant. */
  protected Object currentValue() { return null; }

  /** Adds a child element; containers override it. */
  protected void addChild(ControlElement child) {}

  public ControlElement setProperty(String property, String value) {
    if (ACTIONS.contains(property)) {
      actions.put(property, value);
      return this;
    }
    if ("parent".equals(property)) {
      group.getElement(value).addChild(this);
      return this;
    }
    if ("position".equals(property)) position = value;
    bound.remove(property);
    expressions.remove(property);
    boolean percent = value.length() > 2 && value.startsWith("%") && value.endsWith("%");
    String inner = percent ? value.substring(1, value.length() - 1) : value;
    if (group.isVariable(inner) && (percent || !TEXTS.contains(property))) {
      bound.put(property, inner);
      applyQuietly(property, group.getObject(inner));
    } else if (percent) {
      expressions.put(property, inner);
      applyQuietly(property, group.invoke(inner));
    } else {
      applyQuietly(property, value);
      String variable = bound.get("variable");
      if (property.equals(valueProperty()) && variable != null) group.userChange(this, variable, currentValue());
    }
    return this;
  }

  private void applyQuietly(String property, Object value) {
    boolean was = refreshing;
    refreshing = true;
    try {
      apply(property, value);
    } finally {
      refreshing = was;
    }
  }

  /** Re-reads every bound property and expression into the element. */
  protected void refresh() {
    for (Map.Entry<String, String> entry : bound.entrySet()) applyQuietly(entry.getKey(), group.getObject(entry.getValue()));
    for (Map.Entry<String, String> entry : expressions.entrySet()) applyQuietly(entry.getKey(), group.invoke(entry.getValue()));
  }

  /** Re-reads the properties bound to one variable. */
  void refresh(String variable) {
    for (Map.Entry<String, String> entry : bound.entrySet()) {
      if (entry.getValue().equals(variable)) applyQuietly(entry.getKey(), group.getObject(variable));
    }
  }

  /** The variable a property is bound to, or null. */
  protected String boundVariable(String property) { return bound.get(property); }

  /**
   * A user changed the control: the variable bound to the property takes the value, then the
   * action (when given) and the second action run.
   */
  protected void userEdit(String property, Object value, String action) {
    if (refreshing) return;
    String variable = bound.get(property);
    if (variable != null) group.userChange(this, variable, value);
    runAction(action);
  }

  /** Runs an action of the element (when it has one), then its second action. */
  protected void runAction(String action) {
    if (action != null && actions.containsKey(action)) group.invoke(actions.get(action));
    if (actions.containsKey("_ejs_SecondAction_")) group.invoke(actions.get("_ejs_SecondAction_"));
  }

  /** Empties what the element gathered (trails). */
  public void initialize() {}

  public void reset() { initialize(); }

  // Conversions of property values

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static int toInt(Object value) { return (int) Math.round(toDouble(value)); }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  protected static String toText(Object value) { return value == null ? "" : value.toString(); }

  /** A colour by name (RED, green) or as r,g,b. */
  protected static Color toColor(Object value) {
    if (value instanceof Color) return (Color) value;
    String text = value.toString().trim();
    if (text.contains(",")) {
      String[] parts = text.split(",");
      return new Color(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
    }
    try {
      return (Color) Color.class.getField(text.toUpperCase()).get(null);
    } catch (Exception exc) {
      return Color.BLACK;
    }
  }

  /** Two integers given as a,b. */
  protected static int[] toPair(Object value) {
    String[] parts = value.toString().split(",");
    return new int[] {Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
  }
}
