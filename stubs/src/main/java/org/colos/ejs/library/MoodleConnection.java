// Stand-in for the runtime library, written from its callers.
package org.colos.ejs.library;

/**
 * Keeps the applet, the simulation and the parameters it was built for; nothing calls more of it.
 */
public class MoodleConnection {
  static final String[] PARAMETERS = {"moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username"};
  private final LauncherApplet applet;
  private final Simulation simulation;
  private final java.util.Map<String, String> parameters = new java.util.LinkedHashMap<String, String>();

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    this.applet = applet;
    this.simulation = simulation;
    for (String name : PARAMETERS) parameters.put(name, applet.getParameter(name));
  }
}
