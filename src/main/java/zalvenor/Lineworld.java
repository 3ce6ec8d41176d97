/*
 * Places agents on a horizontal line in the order they are passed, each facing left or right, by
 * handing a position and an angle to the inherited addAgent.
 */
package zalvenor;

import java.awt.Point;

/**
 * A lineworld is a 1-dimensional flatworld: agents stand on a line,
 * each looking left or right.
 */
public class Lineworld extends Flatworld {

    /**
     * Next free x coordinate. Each added agent takes it and then advances it by 40, so four agents
     * land at x = 0, 40, 80 and 120, all at y = 0.
     */
    private int x = 0;

    Lineworld(Agent a1, int d1, Agent a2, int d2, Agent a3, int d3, Agent a4, int d4) {
        addAgentLooking(a1, d1, a2, d2, a3, d3, a4, d4);
    }

    Lineworld(Agent a1, int d1, Agent a2, int d2, Agent a3, int d3) {
        addAgentLooking(a1, d1, a2, d2, a3, d3);
    }

    public void addAgentLookingLeft(Agent a) {
        addAgent(a, new Point(x,0), Math.PI);
        x += 40;
    }

    public void addAgentLookingRight(Agent a) {
        addAgent(a, new Point(x,0), 0.0);
        x += 40;
    }

    /**
     * Any positive direction means right (angle 0); zero and negative values both mean left (angle
     * π).
     */
    public void addAgentLooking(Agent a, int direction) {
        if (direction > 0) addAgentLookingRight(a); else addAgentLookingLeft(a);
    }

    public void addAgentLooking(Agent a1, int d1, Agent a2, int d2, Agent a3, int d3, Agent a4, int d4) {
        addAgentLooking(a1, d1);
        addAgentLooking(a2, d2);
        addAgentLooking(a3, d3);
        addAgentLooking(a4, d4);
    }

    public void addAgentLooking(Agent a1, int d1, Agent a2, int d2, Agent a3, int d3) {
        addAgentLooking(a1, d1);
        addAgentLooking(a2, d2);
        addAgentLooking(a3, d3);
    }
}
