// Stand-in for the runtime library, written from its callers.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Window;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Runs a model and its view: reset, initialize, the play loop and the description pages.
 */
public abstract class Simulation {
  private static final ResourceBundle STRINGS = ResourceBundle.getBundle("org.colos.ejs.library.resources.ejs_res");
  private static String pathToLibrary;

  protected VideoUtil videoUtil;
  protected MoodleConnection eMersion;
  private Model model;
  private View view;
  private boolean underEjs;
  private URL codebase;
  private int stepsPerDisplay = 1;
  private boolean autoplay = false;
  private boolean ended = false;
  private boolean inStep = false;
  private final Timer timer = new Timer(40, event -> tick());
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final Map<String, Dimension> pages = new LinkedHashMap<String, Dimension>();
  private final List<String> pagesShownAtStart = new ArrayList<String>();
  private JFrame descriptionFrame;
  private String descriptionPage;
  private final JEditorPane descriptionPane = new JEditorPane();

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public static String getEjsString(String key) { return STRINGS.getString(key); }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setFPS(int fps) { timer.setDelay(1000 / fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public void processArguments(String[] arguments) {}

  public List<String> getWindowsList() { return new ArrayList<String>(); }

  public String getMainWindow() { return null; }

  protected void setViewLocale() {}

  /** Returns the applet that holds the simulation, or null. */
  public LauncherApplet initEmersion() { return model._getApplet(); }

  // Life cycle

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public boolean isEnded() { return ended; }

  public void setEnded() {
    ended = true;
    timer.stop();
  }

  public void play() {
    if (!ended) timer.start();
  }

  public void pause() { timer.stop(); }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    model._initializeModel();
    view.initialize();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    view.initialize();
    view.update();
  }

  /** One display frame of the play loop: stepsPerDisplay model steps, then one view update. */
  private void tick() {
    if (inStep) return; // a modal dialog opened inside a step lets the timer fire again
    inStep = true;
    try {
      for (int i = 0; i < stepsPerDisplay && isPlaying() && !ended; i++) step();
      view.update();
    } finally {
      inStep = false;
    }
  }

  /** One model step; every trail takes its input. */
  public void step() {
    model._stepModel();
    model._updateModel();
    view.propagateValues();
    view.stepTrails();
  }

  /** The second action of every control. */
  public void updateAfterModelAction() {
    if (ended) return;
    if (!isPlaying()) model._updateModel();
    view.update();
  }

  /** After a user edit the solver restarts from the new values. */
  public void variablesEdited() {
    if (!ended) model._automaticResetSolvers();
  }

  public void onExit() {
    pause();
    model._freeMemory();
    for (String name : getWindowsList()) {
      Component component = view.getComponent(name);
      if (component instanceof Window) ((Window) component).dispose();
    }
    if (descriptionFrame != null) descriptionFrame.dispose();
  }

  // Locale and description pages

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean ignored) {
    if (item != null) localeItem = item;
    setViewLocale();
    recreateDescriptionPanel();
  }

  public void addDescriptionPage(String name, int width, int height, boolean visible) {
    pages.put(name, new Dimension(width, height));
    if (visible) pagesShownAtStart.add(name);
  }

  public List<String> getDescriptionPageNames() { return new ArrayList<String>(pages.keySet()); }

  /** Builds the description window once and shows the pages due at start; reloads the page shown. */
  public void recreateDescriptionPanel() {
    if (descriptionFrame == null && !pages.isEmpty()) {
      descriptionFrame = new JFrame(ControlWindow.screen());
      descriptionPane.setEditable(false);
      descriptionPane.setContentType("text/html");
      descriptionFrame.add(new JScrollPane(descriptionPane));
      for (String name : pagesShownAtStart) showDescription(name);
    } else if (descriptionPage != null) loadDescription(descriptionPage);
  }

  /** Shows a description page in the description window. */
  public void showDescription(String name) {
    loadDescription(name);
    ControlWindow.show(descriptionFrame);
  }

  /** Loads a page, as the current locale has it, into the description window. */
  private void loadDescription(String name) {
    descriptionPage = name;
    HtmlPageInfo info = model._getHtmlPageInfo(name, localeItem);
    URL url = info == null ? null : ResourceLoader.getURL(info.getLink());
    try (java.io.InputStream in = url == null ? null : url.openStream()) {
      if (in != null) descriptionPane.read(in, url);
      else descriptionPane.setText("<html><body>" + name + "</body></html>");
    } catch (java.io.IOException exc) {
      descriptionPane.setText("<html><body>" + exc + "</body></html>");
    }
    descriptionFrame.setTitle(info == null ? name : info.getTitle());
    descriptionFrame.setSize(pages.get(name));
  }

  /** The description window, or null before a page is added. */
  public JFrame getDescriptionFrame() { return descriptionFrame; }

  public JEditorPane getDescriptionPane() { return descriptionPane; }
}
