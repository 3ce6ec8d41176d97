/*
 * Drives the panel with synthetic mouse events and checks the graph it starts with. A left drag
 * that begins on a world moves that world with the pointer. A left drag from empty space moves
 * nothing. A right drag turns every position about their centre. JUnit builds a new instance for
 * each test, so each test starts from a fresh panel and graph.
 */
package zalvenor;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JScrollPane;

import org.junit.jupiter.api.Test;

class KripkeGraphPanelTest {

    KripkeGraphPanel panel = new KripkeGraphPanel();
    JScrollPane scrollPane = new JScrollPane(panel); // as in the window: redimensionner needs a parent
    KripkeGraph graph = panel.getKripkeGraph();
    /**
     * LinkedHashMap keeps insertion order, so this is the first world added.
     */
    AbstractVertex world = new ArrayList<AbstractVertex>(graph.positions.keySet()).get(0);

    void mouse(int id, int button, int x, int y) {
        // The modifier mask matches the button, so the event reads as a press or drag of that
        // button.
        int mask = button == MouseEvent.BUTTON3 ? InputEvent.BUTTON3_DOWN_MASK : InputEvent.BUTTON1_DOWN_MASK;
        // dispatchEvent reaches the panel's listeners directly, without a visible window.
        panel.dispatchEvent(new MouseEvent(panel, id, 0, mask, x, y, 1, false, button));
    }

    @Test
    void leftDragMovesTheWorldUnderThePointer() {
        assertEquals(new Point(100, 100), graph.getVertexPosition(world));
        mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1, 110, 105);
        mouse(MouseEvent.MOUSE_DRAGGED, MouseEvent.BUTTON1, 200, 200);
        // The press at (110, 105) grips the world at (100, 100) with offset (10, 5), so dragging
        // to (200, 200) moves it to (190, 195).
        assertEquals(new Point(190, 195), graph.getVertexPosition(world));
    }

    @Test
    void dragFromEmptySpaceMovesNothing() {
        HashMap<AbstractVertex, Point> before = new HashMap<AbstractVertex, Point>(graph.positions);
        // The test relies on (250, 250) lying outside every world's box.
        mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1, 250, 250);
        mouse(MouseEvent.MOUSE_DRAGGED, MouseEvent.BUTTON1, 300, 300);
        assertEquals(before, graph.positions);
    }

    @Test
    void rightDragToTheRightTurnsTheGraph() {
        mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, 250, 250);
        // The expected value implies that the 10 pixel move to the right turns the graph by 0.1
        // radians.
        mouse(MouseEvent.MOUSE_DRAGGED, MouseEvent.BUTTON3, 250, 250);
        mouse(MouseEvent.MOUSE_DRAGGED, MouseEvent.BUTTON3, 260, 250);
        // The worlds stand at the corners of a square centred on (250, 250): (100, 100) turns by 0.1
        double dx = -150, dy = -150;
        // For example, -150·cos 0.1 + 150·sin 0.1 ≈ -134.3 gives x = 116, and -150·sin 0.1 -
        // 150·cos 0.1 ≈ -164.2 gives y = 86.
        Point expected = new Point((int) Math.round(250 + dx * Math.cos(0.1) - dy * Math.sin(0.1)),
                                   (int) Math.round(250 + dx * Math.sin(0.1) + dy * Math.cos(0.1)));
        assertEquals(expected, graph.getVertexPosition(world));
    }
}
