// Stand-in for the EJS library's EjsControl: not the real EJS code.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;

/**
 * The view's table of variables and elements. A property whose value names a variable is linked
 * to it: update() pushes the variable into the property, and a change the user makes goes back
 * to the variable and its listeners. Call strings are run by reflection.
 */
public class EjsControl {
  private static int defaultScreen;
  private final Simulation simulation; // the target of a call that names none
  private final Map<String, Object> targets = new HashMap<>();
  final Map<String, Value> variables = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation;

  /** A variable of the view. */
  public static class Value {
    private Object object;

    public Object getObject() { return object; }
  }

  /** The applet captures the window named viewName itself, so the name and frame are not kept. */
  public EjsControl(Simulation simulation, String viewName, Frame viewFrame) {
    this.simulation = simulation;
  }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  /** The screen that new windows open on. */
  public static int getDefaultScreen() { return defaultScreen; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** The tables start empty: nothing to prepare. */
  public void initialize() { }

  /** Whether a change the user makes reaches the model's listeners. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** The program loads no resources: the code base is not needed. */
  public void setUserCodebase(URL codebase) { }

  /** This stand-in has no elements menu. */
  public void addElementsMenuEntries() { }

  public void reset() { }

  public void addListener(String variable, String command) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<>()).add(command);
  }

  public void setValue(String name, Object value) {
    variables.computeIfAbsent(name, key -> new Value()).object = value;
  }

  public Value getValue(String name) { return variables.get(name); }

  public int getInt(String name) { return ((Number) getValue(name).getObject()).intValue(); }

  public double getDouble(String name) { return ((Number) getValue(name).getObject()).doubleValue(); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /** Sets the variables from the model, then pushes them into the linked properties. */
  public void update() {
    if (this instanceof View) ((View) this).propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  /** The user changed a linked property: its variable takes the value, then the variable's listeners run. */
  public void variableChanged(ControlElement element, String property, Object value) {
    String variable = element.links.get(property);
    if (variable == null) return;
    setValue(variable, value);
    if (updateSimulation) for (String command : listeners.getOrDefault(variable, Collections.emptyList())) invoke(command);
  }

  /** Runs a call string: method(), method("text") or target.method(). */
  public void invoke(String call) {
    int open = call.indexOf('('), dot = call.lastIndexOf('.', open);
    Object target = dot < 0 ? simulation : targets.get(call.substring(0, dot));
    String method = call.substring(dot + 1, open), argument = call.substring(open + 1, call.lastIndexOf(')')).trim();
    try {
      if (argument.isEmpty()) target.getClass().getMethod(method).invoke(target);
      else target.getClass().getMethod(method, String.class).invoke(target, argument.substring(1, argument.length() - 1));
    } catch (ReflectiveOperationException exception) {
      throw new IllegalStateException(call, exception);
    }
  }
}
