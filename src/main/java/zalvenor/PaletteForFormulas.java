/*
 * Provides a toolbar of buttons that insert formula templates and agent names into whichever
 * registered formula box holds the keyboard focus. initComponents builds the buttons with texts
 * and icons from the application's resource map. The constructor then gives the connective and
 * knowledge buttons LaTeX-rendered icons and blanks their text. Each button handler passes a fixed
 * string to inserer, which walks the registered boxes and inserts the string into the one that
 * owns the focus. Boxes must be registered through addFormulaBoxToTreat before the buttons have
 * any effect.
 */
package zalvenor;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

public class PaletteForFormulas extends JPanel {
    
    /**
     * Formula boxes that receive inserted text; the list keeps duplicates and registration order.
     */
    private ArrayList<FormulaBox> fbs = new ArrayList<FormulaBox>();
    
    /** Creates new form PaletteForFormulas */
    public PaletteForFormulas() {
        initComponents();
                
        // These icons replace any icon set in initComponents, including the one given to And
        // there.
        And.setIcon(LaTEX.latexCodeToImageIcon( "(?\\wedge?)" ));
        Not.setIcon(LaTEX.latexCodeToImageIcon( "(\\neg?)"     ));
        Or.setIcon( LaTEX.latexCodeToImageIcon( "(?\\vee?)"    ));
        Knows.setIcon(LaTEX.latexCodeToImageIcon("K_? ?"));
                            
        // Texts are cleared so these four buttons show only their rendered formula.
        And.setText("");
        Or.setText("");
        Knows.setText("");
        Not.setText("");
    }
    
    /** This method is called from within the constructor to
     * initialize the palette.
     */
    private void initComponents() {

        jToolBar1 = new JToolBar();
        jLabel1 = new JLabel();
        Chris = new JButton();
        Bob = new JButton();
        Ann = new JButton();
        Sees = new JButton();
        Not = new JButton();
        Or = new JButton();
        And = new JButton();
        Knows = new JButton();

        setName("Form"); // NOI18N
        setLayout(new BorderLayout());

        jToolBar1.setFloatable(false);
        jToolBar1.setRollover(true);
        jToolBar1.setName("jToolBar1"); // NOI18N

        // The lookup goes through the running application instance of ZalvenorApp, so the palette
        // can only be built inside that application.
        ResourceMap resourceMap = Application.getInstance(ZalvenorApp.class).getContext().getResourceMap(PaletteForFormulas.class);
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N
        jToolBar1.add(jLabel1);

        Chris.setIcon(resourceMap.getIcon("Chris.icon")); // NOI18N
        Chris.setText(resourceMap.getString("Chris.text")); // NOI18N
        // Keeping the buttons unfocusable leaves the focus in the formula box; a focusable button
        // would take the focus on click, isFocusOwner would then be false for every box, and
        // nothing would be inserted.
        Chris.setFocusable(false);
        Chris.setHorizontalTextPosition(SwingConstants.CENTER);
        Chris.setName("Chris"); // NOI18N
        Chris.setVerticalTextPosition(SwingConstants.BOTTOM);
        Chris.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ChrisActionPerformed(evt);
            }
        });
        jToolBar1.add(Chris);

        Bob.setIcon(resourceMap.getIcon("Bob.icon")); // NOI18N
        Bob.setText(resourceMap.getString("Bob.text")); // NOI18N
        Bob.setFocusable(false);
        Bob.setHorizontalTextPosition(SwingConstants.CENTER);
        Bob.setName("Bob"); // NOI18N
        Bob.setVerticalTextPosition(SwingConstants.BOTTOM);
        Bob.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BobActionPerformed(evt);
            }
        });
        jToolBar1.add(Bob);

        Ann.setIcon(resourceMap.getIcon("Ann.icon")); // NOI18N
        Ann.setText(resourceMap.getString("Ann.text")); // NOI18N
        Ann.setFocusable(false);
        Ann.setHorizontalTextPosition(SwingConstants.CENTER);
        Ann.setName("Ann"); // NOI18N
        Ann.setVerticalTextPosition(SwingConstants.BOTTOM);
        Ann.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                AnnActionPerformed(evt);
            }
        });
        jToolBar1.add(Ann);

        Sees.setIcon(resourceMap.getIcon("Sees.icon")); // NOI18N
        Sees.setText(resourceMap.getString("Sees.text")); // NOI18N
        Sees.setFocusable(false);
        Sees.setHorizontalTextPosition(SwingConstants.CENTER);
        Sees.setName("Sees"); // NOI18N
        Sees.setVerticalTextPosition(SwingConstants.BOTTOM);
        Sees.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SeesActionPerformed(evt);
            }
        });
        jToolBar1.add(Sees);

        // Not and Or get no icon from the resources; their icons come from the constructor.
        Not.setText(resourceMap.getString("Not.text")); // NOI18N
        Not.setFocusable(false);
        Not.setHorizontalTextPosition(SwingConstants.CENTER);
        Not.setName("Not"); // NOI18N
        Not.setVerticalTextPosition(SwingConstants.BOTTOM);
        Not.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                NotActionPerformed(evt);
            }
        });
        jToolBar1.add(Not);

        Or.setText(resourceMap.getString("Or.text")); // NOI18N
        Or.setFocusable(false);
        Or.setHorizontalTextPosition(SwingConstants.CENTER);
        Or.setName("Or"); // NOI18N
        Or.setVerticalTextPosition(SwingConstants.BOTTOM);
        Or.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                OrActionPerformed(evt);
            }
        });
        jToolBar1.add(Or);

        // This icon is replaced in the constructor.
        And.setIcon(LaTEX.latexCodeToImageIcon("\\wedge"));
        And.setText(resourceMap.getString("And.text")); // NOI18N
        And.setFocusable(false);
        And.setHorizontalTextPosition(SwingConstants.CENTER);
        And.setName("And"); // NOI18N
        And.setVerticalTextPosition(SwingConstants.BOTTOM);
        And.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                AndActionPerformed(evt);
            }
        });
        jToolBar1.add(And);

        Knows.setText(resourceMap.getString("Knows.text")); // NOI18N
        Knows.setFocusable(false);
        Knows.setHorizontalTextPosition(SwingConstants.CENTER);
        Knows.setName("Knows"); // NOI18N
        Knows.setVerticalTextPosition(SwingConstants.BOTTOM);
        Knows.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                KnowsActionPerformed(evt);
            }
        });
        jToolBar1.add(Knows);

        add(jToolBar1, BorderLayout.CENTER);
    }

    /**
     * Registers a formula box that the buttons of the palette insert into
     * @param fb
     */
    public void addFormulaBoxToTreat(FormulaBox fb) {
        // Registering the same box twice makes every insertion into it happen twice.
        fbs.add(fb);
    }
    
    /**
     * This method treats the element texte when one presses a button,
     * inserting it at the location of the cursor
     * of every registered formula box that owns the focus
     * @param texte the string to insert
     */
    private void inserer(String texte) {
        // When no registered box owns the focus, the press does nothing.
        for (FormulaBox fb : fbs) {
            if (fb.isFocusOwner()) {
                fb.insert(texte);
            }
        }
    }
    
    private void SeesActionPerformed(ActionEvent evt) {
        // The angle-bracket placeholders are plain text in the inserted template, left for the
        // user to overwrite.
        inserer("(<agt1> sees <agt2>)");
    }
    
    private void AndActionPerformed(ActionEvent evt) {
        inserer( "(<phi1> and <phi2>)" );
    }
    
    private void OrActionPerformed(ActionEvent evt) {
        inserer( "(<phi1> or <phi2>)" );
    }
    
    private void NotActionPerformed(ActionEvent evt) {
        inserer( "(not <phi>)" );
    }
    
    private void KnowsActionPerformed(ActionEvent evt) {
        inserer( "(<agt> knows <phi>)" );
    }
    
    /**
     * Agent buttons insert the bare name at the cursor position, with no brackets.
     */
    private void AnnActionPerformed(ActionEvent evt) {
        inserer("Ann");
    }
    
    private void BobActionPerformed(ActionEvent evt) {
        inserer("Bob");
    }
    
    private void ChrisActionPerformed(ActionEvent evt) {
        inserer("Chris");
    }
    
    
    private JButton And;
    private JButton Ann;
    private JButton Bob;
    private JButton Chris;
    private JButton Knows;
    private JButton Not;
    private JButton Or;
    private JButton Sees;
    private JLabel jLabel1;
    private JToolBar jToolBar1;
    
}
