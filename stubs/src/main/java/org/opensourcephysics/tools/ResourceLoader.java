// Stand-in for the runtime library, written from its callers.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps search paths and finds a resource on the class path as given or under a search path.
 */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /**
   * Returns the URL of the named resource, or null when it is nowhere to be found.
   */
  public static URL getURL(String name) {
    URL url = find(name);
    for (int i = 0; url == null && i < searchPaths.size(); i++) url = find(searchPaths.get(i) + name);
    return url;
  }

  private static URL find(String name) {
    if (name.startsWith("./")) name = name.substring(2);
    if (name.contains(":/")) {
      try (java.io.InputStream in = new URL(name).openStream()) {
        return new URL(name);
      } catch (Exception exc) {
        return null;
      }
    }
    String path = name.replace("/./", "/").replaceAll("^/+", "");
    return ResourceLoader.class.getClassLoader().getResource(path);
  }
}
