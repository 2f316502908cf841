// Stand-in for an applet container (a browser or applet viewer), which this machine does not have.
package hosts;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

/**
 * Holds an applet in a window: java hosts.AppletHost APPLET_CLASS [name=value ...]. The applet
 * gets the code base (the folder of the program's class path) and the parameters, then init() and
 * start(); closing the window calls stop() and destroy().
 */
@SuppressWarnings({"deprecation", "removal"})
public class AppletHost implements AppletStub {
  private final Applet applet;
  private final URL codeBase;
  private final Map<String, String> parameters = new HashMap<String, String>();

  private AppletHost(Applet applet, String[] arguments) throws Exception {
    this.applet = applet;
    codeBase = new URL(AppletHost.class.getProtectionDomain().getCodeSource().getLocation(), ".");
    for (int i = 1; i < arguments.length; i++) {
      int equals = arguments[i].indexOf('=');
      parameters.put(arguments[i].substring(0, equals), arguments[i].substring(equals + 1));
    }
  }

  public static void main(String[] arguments) throws Exception { open(arguments); }

  /** Opens the window with the applet of the class named first, started with the parameters that follow. */
  public static Applet open(String... arguments) throws Exception {
    final Applet applet = (Applet) Class.forName(arguments[0]).getDeclaredConstructor().newInstance();
    applet.setStub(new AppletHost(applet, arguments));
    final JFrame frame = new JFrame(arguments[0]);
    frame.add(applet);
    frame.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
        frame.dispose();
      }
    });
    applet.init();
    applet.start();
    frame.pack();
    frame.setVisible(true);
    return applet;
  }

  @Override public boolean isActive() { return true; }
  @Override public URL getDocumentBase() { return codeBase; }
  @Override public URL getCodeBase() { return codeBase; }
  @Override public String getParameter(String name) { return parameters.get(name); }
  @Override public AppletContext getAppletContext() { return null; }
  @Override public void appletResize(int width, int height) { applet.setSize(width, height); }
}
