/*
 * Checks that palette buttons type into the registered box that holds the focus, at its caret, and
 * leave other boxes alone. Also checks that a LaTeX string renders to an icon with a nonzero size.
 */
package zalvenor;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class PaletteForFormulasTest {

    /** Clicks on the event thread, as a user does: the caret follows insertions made there. */
    static void click(PaletteForFormulas palette, String name) throws Exception {
        // Buttons are found by component name in the toolbar that is the palette's first child,
        // and a name that matches nothing clicks nothing.
        for (Component c : ((JToolBar) palette.getComponent(0)).getComponents()) {
            if (name.equals(c.getName())) SwingUtilities.invokeAndWait(((JButton) c)::doClick);
        }
    }

    @Test
    void buttonsTypeIntoTheFocusedBoxAtTheCaret() throws Exception {
        PaletteForFormulas palette = new PaletteForFormulas();
        // Headless, no component can take the focus: this box says it holds it
        FormulaBox focused = new FormulaBox() {
            public boolean isFocusOwner() { return true; }
        };
        FormulaBox other = new FormulaBox();
        palette.addFormulaBoxToTreat(focused);
        palette.addFormulaBoxToTreat(other);
        focused.setText("p");
        // With the caret at 0, "And" goes in before "p" and the caret moves past it, so "Ann"
        // lands between the template and "p".
        focused.setCaretPosition(0);

        click(palette, "And");
        click(palette, "Ann");
        assertEquals("(<phi1> and <phi2>)Annp", focused.getText());
        // The second box is registered too but never claims the focus, so it stays empty.
        assertEquals("", other.getText());

        // With everything selected, the insertion replaces the whole text.
        focused.selectAll();
        click(palette, "Ann");
        assertEquals("Ann", focused.getText());
    }

    @Test
    void latexCodeToImageIconDrawsTheFormula() {
        Icon icon = LaTEX.latexCodeToImageIcon("(?\\wedge?)");
        assertTrue(icon.getIconWidth() > 0 && icon.getIconHeight() > 0);
    }
}
