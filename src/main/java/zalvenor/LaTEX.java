/*
 * Turns LaTeX source into a Swing icon with JLaTeXMath, in display style at size 20.
 */
package zalvenor;

import javax.swing.Icon;

import org.scilab.forge.jlatexmath.TeXConstants;
import org.scilab.forge.jlatexmath.TeXFormula;

public class LaTEX {

    static Icon latexCodeToImageIcon(String equation) {
        TeXFormula formula = new TeXFormula(equation);
        return formula.createTeXIcon(TeXConstants.STYLE_DISPLAY, 20);
    }
}
