package zalvenor;

import java.util.ArrayList;

/**
 * A Kripke graph generated from its worlds: an agent links two worlds when it cannot tell them
 * apart from what it sees.
 */
public abstract class KripkeGraphZalvenorAbstract extends KripkeGraph {

    private ArrayList<Agent> agents = new ArrayList<Agent>();

    public void addAgent(Agent a) {
        agents.add(a);
    }

    /**
     * Adds, for every agent and every ordered pair of worlds (w, u), w = u included, the edge
     * (w, u) of that agent when it cannot tell w from u.
     */
    public void genererEdges() {
        for (Agent a : agents) {
            for (AbstractVertex w : positions.keySet()) {
                for (AbstractVertex u : positions.keySet()) {
                    if (indistinguables(a, (Flatworld) w, (Flatworld) u)) {
                        addEdge(w, u, a.getName());
                    }
                }
            }
        }
    }

    /**
     * a sees the same agents in w and u, and among a and those it sees, who sees whom is the same
     * in w and in u.
     */
    private boolean indistinguables(Agent a, Flatworld w, Flatworld u) {
        ArrayList<Agent> seen = new ArrayList<Agent>();
        seen.add(a);
        for (Agent b : agents) {
            if (w.sees(a, b) != u.sees(a, b)) return false;
            if (w.sees(a, b)) seen.add(b);
        }
        for (Agent b : seen) {
            for (Agent c : seen) {
                if (w.sees(b, c) != u.sees(b, c)) return false;
            }
        }
        return true;
    }
}
