// Stand-in for the runtime library, written from its callers.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Run-time settings: tool flags, look and feel, launcher mode.
 */
public class OSPRuntime {
  public static boolean loadTranslatorTool = true;
  public static boolean loadVideoTool = true;
  public static boolean loadDataTool = true;
  public static boolean loadExportTool = true;
  private static boolean launcherMode = false;

  public static void setLauncherMode(boolean mode) { launcherMode = mode; }

  public static boolean isLauncherMode() { return launcherMode; }

  /**
   * Sets the look and feel by name (SYSTEM, CROSS_PLATFORM, NIMBUS, METAL, DEFAULT or a class name)
   * and whether frames and dialogs take its decorations. An unknown name is reported and the
   * default kept.
   */
  public static boolean setLookAndFeel(boolean decorate, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
    String className;
    switch (name.toUpperCase(java.util.Locale.ROOT)) {
      case "SYSTEM": className = UIManager.getSystemLookAndFeelClassName(); break;
      case "CROSS_PLATFORM": case "DEFAULT": className = UIManager.getCrossPlatformLookAndFeelClassName(); break;
      case "METAL": className = "javax.swing.plaf.metal.MetalLookAndFeel"; break;
      case "NIMBUS": className = "javax.swing.plaf.nimbus.NimbusLookAndFeel"; break;
      default: className = name;
    }
    try {
      UIManager.setLookAndFeel(className);
      return true;
    } catch (Exception exc) {
      System.err.println("Look and feel not found: " + name + "; the default is kept.");
      return false;
    }
  }
}
