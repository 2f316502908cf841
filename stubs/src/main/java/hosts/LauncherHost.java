// Stand-in for a launcher program that embeds a simulation's pane in its own window, which this
// machine does not have.
package hosts;

import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * Puts MODEL_CLASS.getModelPane(arguments, frame) into a window of its own:
 * java hosts.LauncherHost MODEL_CLASS [arguments ...].
 */
public class LauncherHost {

  public static void main(String[] arguments) throws Exception {
    JFrame frame = new JFrame("Launcher");
    String[] rest = Arrays.copyOfRange(arguments, 1, arguments.length);
    JComponent pane = (JComponent) Class.forName(arguments[0]).getMethod("getModelPane", String[].class, JFrame.class).invoke(null, rest, frame);
    frame.add(pane);
    frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    frame.pack();
    frame.setVisible(true);
  }
}
