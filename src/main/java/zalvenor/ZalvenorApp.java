/*
 * Builds the one window at startup: the palette above the formula box, and the graph panel in a
 * scroll pane below them. A Graph menu has one item per example graph, and clicking an item hands
 * a newly built graph to the panel. The listeners read the shared panel field when they fire, so
 * startup must set that field before the window is shown.
 */
package zalvenor;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.function.Supplier;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

/**
 * The main class of the application: one window with the palette, the formula box under it and
 * the Kripke graph below, and a Graph menu that chooses the graph.
 */
public class ZalvenorApp extends SingleFrameApplication {

    private KripkeGraphPanel kripkeGraphPanel;

    @Override
    protected void startup() {
        PaletteForFormulas palette = new PaletteForFormulas();
        FormulaBox formulaBox = new FormulaBox();
        // Registers the box with the palette, whose buttons then type into it when it holds the
        // focus.
        palette.addFormulaBoxToTreat(formulaBox);
        kripkeGraphPanel = new KripkeGraphPanel();

        JPanel top = new JPanel(new BorderLayout());
        top.add(palette, BorderLayout.NORTH);
        top.add(formulaBox, BorderLayout.SOUTH);
        JPanel mainPanel = new JPanel(new BorderLayout());
        mainPanel.add(top, BorderLayout.NORTH);
        mainPanel.add(new JScrollPane(kripkeGraphPanel), BorderLayout.CENTER);

        JMenu graphMenu = new JMenu("Graph");
        // Each constructor reference builds a new graph on every get(), so picking an item again
        // starts from that graph's initial positions, not from dragged ones.
        addGraphItem(graphMenu, "Two agents", KripkeGraphTwoAgents::new);
        addGraphItem(graphMenu, "Lineland, three agents", KripkeGraphLinelandThreeAgents::new);
        addGraphItem(graphMenu, "Lineland, four agents", KripkeGraphLinelandFourAgents::new);
        addGraphItem(graphMenu, "Zalvenor, three agents", KripkeGraphZalvenorThreeAgents::new);
        JMenuBar menuBar = new JMenuBar();
        menuBar.add(graphMenu);
        getMainFrame().setJMenuBar(menuBar);

        // The main panel becomes the frame's content, and the frame, menu bar included, is then
        // displayed.
        show(mainPanel);
    }

    private void addGraphItem(JMenu menu, String text, final Supplier<KripkeGraph> graph) {
        JMenuItem item = new JMenuItem(text);
        item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                kripkeGraphPanel.setKripkeGraph(graph.get());
            }
        });
        menu.add(item);
    }

    public static void main(String[] args) {
        // The framework creates the application instance itself and calls startup.
        Application.launch(ZalvenorApp.class, args);
    }
}
