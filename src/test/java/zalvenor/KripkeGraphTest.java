package zalvenor;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class KripkeGraphTest {

    static List<AbstractVertex> worlds(KripkeGraph g) {
        return new ArrayList<AbstractVertex>(g.positions.keySet());
    }

    static Set<List<Object>> edges(KripkeGraph g) {
        Set<List<Object>> set = new HashSet<List<Object>>();
        for (KripkeGraph.Edge e : g.edges) set.add(Arrays.asList(e.from, e.to, e.agentName));
        return set;
    }

    static boolean hasEdge(KripkeGraph g, int from, int to, String agentName) {
        return edges(g).contains(Arrays.asList(worlds(g).get(from), worlds(g).get(to), agentName));
    }

    @Test
    void genererEdgesGivesTheHandWrittenEdgesOfTheTwoAgentGraph() {
        KripkeGraph byHand = new KripkeGraphTwoAgents();
        KripkeGraphZalvenorAbstract generated = new KripkeGraphZalvenorAbstract() { };
        for (AbstractVertex v : worlds(byHand)) generated.addVertex(v, byHand.getVertexPosition(v));
        for (Agent a : ((Flatworld) worlds(byHand).get(0)).agents) generated.addAgent(a);
        generated.genererEdges();
        assertEquals(12, edges(byHand).size());
        assertEquals(edges(byHand), edges(generated));
    }

    @Test
    void generatedGraphs() {
        KripkeGraph three = new KripkeGraphLinelandThreeAgents();
        assertEquals(24, three.positions.size());
        // Everybody looks left, Ann at the left end: in the order Ann Bob Chris (0) as in Ann Chris
        // Bob (12) she sees nobody, while Chris sees Ann and Bob in one and Ann alone in the other.
        assertTrue(hasEdge(three, 0, 12, "Ann"));
        assertFalse(hasEdge(three, 0, 12, "Chris"));

        KripkeGraph four = new KripkeGraphLinelandFourAgents();
        assertEquals(192, four.positions.size());
        assertFalse(overlaps(four));
        // Ann Bob Chris Dave, all looking left but Dave (0), then all looking left (4): Ann sees
        // nobody in both, Dave nobody in one and everybody in the other.
        assertTrue(hasEdge(four, 0, 4, "Ann"));
        assertFalse(hasEdge(four, 0, 4, "Dave"));

        KripkeGraph zalvenor = new KripkeGraphZalvenorThreeAgents();
        assertEquals(29, zalvenor.positions.size());
        // Ann looking away from Bob and Chris (24) and nobody sees (28): Ann sees nobody in
        // either, Bob sees Chris in the first only.
        assertTrue(hasEdge(zalvenor, 24, 28, "Ann"));
        assertFalse(hasEdge(zalvenor, 24, 28, "Bob"));
    }

    @Test
    void sees() {
        Agent ann = new Agent("Ann"), bob = new Agent("Bob"), chris = new Agent("Chris");
        Lineworld line = new Lineworld(ann, +1, bob, -1, chris, -1);
        assertTrue(line.sees(ann, bob));
        assertTrue(line.sees(ann, chris));
        assertTrue(line.sees(bob, ann));
        assertFalse(line.sees(bob, chris));
        assertFalse(line.sees(ann, ann));

        Flatworld twoVersusOne = (Flatworld) worlds(new KripkeGraphZalvenorThreeAgents()).get(24);
        Agent a = twoVersusOne.agents.get(0), b = twoVersusOne.agents.get(1), c = twoVersusOne.agents.get(2);
        assertFalse(twoVersusOne.sees(a, b) || twoVersusOne.sees(a, c));
        assertTrue(twoVersusOne.sees(b, c) && twoVersusOne.sees(c, b));
    }

    static boolean overlaps(KripkeGraph g) {
        for (AbstractVertex v : worlds(g)) {
            for (AbstractVertex w : worlds(g)) {
                if (v != w && g.getBox(v).intersects(g.getBox(w))) return true;
            }
        }
        return false;
    }

    @Test
    void layoutSpreadsTheStackedWorldsAndLeavesTheOthers() {
        KripkeGraph three = new KripkeGraphLinelandThreeAgents();
        for (AbstractVertex v : worlds(three)) three.setVertexPosition(v, new Point(100, 50));
        for (int step = 0; step < 8000; step++) three.ameliorerLayout();
        assertFalse(overlaps(three));
        for (AbstractVertex v : worlds(three)) {
            assertTrue(three.getBox(v).x >= 0 && three.getBox(v).y >= 0);
        }

        KripkeGraph two = new KripkeGraphTwoAgents();
        HashMap<AbstractVertex, Point> before = new HashMap<AbstractVertex, Point>(two.positions);
        two.ameliorerLayout();
        assertEquals(before, two.positions);
    }
}
