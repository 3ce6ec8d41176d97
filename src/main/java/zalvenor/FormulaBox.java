package zalvenor;

import javax.swing.JTextField;

/**
 * One-line text field into which the buttons of the palette type formula templates.
 */
public class FormulaBox extends JTextField {

    /**
     * Puts the text at the caret, replacing any selection.
     */
    public void insert(String texte) {
        replaceSelection(texte);
    }
}
