/*
 * Checks the description window: at start it shows the intro page at a fixed size with its HTML
 * text loaded, and after the window is hidden, a right-click on the drawing panel opens a popup
 * whose first item shows it again. It also checks that an HTML page is chosen for the exact
 * locale, falling back to the _default_ entry. Finally, it checks that the look-and-feel argument
 * of the common start-up code selects Nimbus even under a Turkish default locale, and that a later
 * unknown name keeps Nimbus.
 */
package users.uncp.dooling.doublepend.DoublePendulumWithElasticRods_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.uncp.dooling.doublepend.DoublePendulumWithElasticRods_pkg.StartTest.onEdt;
import static users.uncp.dooling.doublepend.DoublePendulumWithElasticRods_pkg.StartTest.start;

import java.awt.Dimension;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Locale;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuSelectionManager;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;

/**
 * The description page and the start options.
 */
class DescriptionTest {

  @Test
  void theStartShowsTheIntroPageAndTheDrawingsMenuReopensIt() throws Exception {
    DoublePendulumWithElasticRods model = start();
    try {
      JFrame frame = model._simulation.getDescriptionFrame();
      JEditorPane pane = model._simulation.getDescriptionPane();
      onEdt(() -> {
        assertTrue(frame.isVisible());
        assertEquals("Intro Page", frame.getTitle());
        assertEquals(new Dimension(647, 377), frame.getSize());
      });
      // Reads the whole document text, from offset 0 to its length, so the phrase is found
      // wherever it sits in the loaded page.
      assertTrue(pane.getDocument().getText(0, pane.getDocument().getLength()).contains("stiff spring"));
      onEdt(() -> {
        frame.setVisible(false);
        // A synthetic right-button press at (10,10) with the popup-trigger flag set (the true
        // argument) makes the panel open its popup menu. Hiding the frame first lets the later
        // visibility check prove that the menu item showed it again.
        model._view.doublepen.dispatchEvent(new MouseEvent(model._view.doublepen, MouseEvent.MOUSE_PRESSED, 0,
            InputEvent.BUTTON3_DOWN_MASK, 10, 10, 1, true, MouseEvent.BUTTON3));
        // The open popup is the first element of the menu selection path, and its first component
        // is expected to be the item for the intro page.
        JMenuItem item = (JMenuItem) ((JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0]).getComponent(0);
        assertEquals("Intro Page", item.getText());
        item.doClick();
        assertTrue(frame.isVisible());
      });
    } finally {
      model._simulation.onExit();
    }
  }

  @Test
  void aPageIsPickedForTheExactLocaleElseTheDefault() {
    DoublePendulumWithElasticRods._addHtmlPageInfo("Test Page", "_default_", "Default", "default.html");
    DoublePendulumWithElasticRods._addHtmlPageInfo("Test Page", "es", "Spanish", "es.html");
    // es matches the Spanish entry exactly, while fr has no entry of its own and so falls back to
    // the _default_ link.
    assertEquals("es.html", DoublePendulumWithElasticRods._getHtmlPageClassInfo("Test Page", LocaleItem.getLocaleItem("es")).getLink());
    assertEquals("default.html", DoublePendulumWithElasticRods._getHtmlPageClassInfo("Test Page", LocaleItem.getLocaleItem("fr")).getLink());
    // An unknown page name gives null rather than any default page.
    assertNull(DoublePendulumWithElasticRods._getHtmlPageClassInfo("No Page", LocaleItem.getLocaleItem("es")));
  }

  @Test
  void theLookAndFeelOptionSetsNimbusInAnyLocale() throws Exception {
    Locale locale = Locale.getDefault();
    try {
      Locale.setDefault(Locale.forLanguageTag("tr"));
      DoublePendulumWithElasticRods._common_initialization(new String[] {"-_lookAndFeel", "nimbus", "-_doNotDecorateWindows"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      // An unknown name leaves the look and feel set by the previous call in place.
      DoublePendulumWithElasticRods._common_initialization(new String[] {"-_lookAndFeel", "NoSuchLook"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    } finally {
      Locale.setDefault(locale);
      // Restores Metal so later tests in the same JVM do not inherit Nimbus.
      UIManager.setLookAndFeel(new MetalLookAndFeel());
    }
  }
}
