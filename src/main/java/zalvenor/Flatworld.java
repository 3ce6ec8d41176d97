package zalvenor;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * A world where agents stand in a plane, each at a place and facing some way. An agent sees the
 * agents standing in front of it.
 */
public class Flatworld extends AbstractVertex {

    /** Radius of the circle of an agent, in pixels. */
    private static final int RADIUS = 10;

    /** Room between the places of the agents and the box of the world. */
    private static final int MARGIN = 20;

    ArrayList<Agent> agents = new ArrayList<Agent>();
    private HashMap<Agent, Point> places = new HashMap<Agent, Point>();
    private HashMap<Agent, Double> angles = new HashMap<Agent, Double>();

    /**
     * @param p the place of the agent relative to the position of the world
     * @param angle the way the agent faces, in radians, y growing down: 0 faces +x, PI faces -x,
     * PI/2 faces down
     */
    public void addAgent(Agent a, Point p, double angle) {
        agents.add(a);
        places.put(a, p);
        angles.put(a, angle);
    }

    /**
     * b is not a and stands in front of a: the vector from a to b goes the way a faces.
     */
    public boolean sees(Agent a, Agent b) {
        if (a == b) return false;
        Point pa = places.get(a);
        Point pb = places.get(b);
        double angle = angles.get(a);
        return (pb.x - pa.x) * Math.cos(angle) + (pb.y - pa.y) * Math.sin(angle) > 0;
    }

    public Rectangle getBox() {
        Rectangle box = new Rectangle(places.get(agents.get(0)));
        for (Agent a : agents) {
            box.add(places.get(a));
        }
        box.grow(MARGIN, MARGIN);
        return box;
    }

    public void draw(Graphics2D g, Point position) {
        Rectangle box = getBox();
        box.translate(position.x, position.y);
        g.setColor(Color.WHITE);
        g.fill(box);
        g.setColor(Color.BLACK);
        g.draw(box);
        FontMetrics fm = g.getFontMetrics();
        for (Agent a : agents) {
            int x = position.x + places.get(a).x;
            int y = position.y + places.get(a).y;
            double cos = Math.cos(angles.get(a));
            double sin = Math.sin(angles.get(a));
            String letter = a.getName().substring(0, 1);
            g.drawOval(x - RADIUS, y - RADIUS, 2 * RADIUS, 2 * RADIUS);
            g.drawString(letter, x - fm.stringWidth(letter) / 2, y + fm.getAscent() / 2 - 1);
            // A stroke in the way the agent faces
            g.drawLine((int) Math.round(x + RADIUS * cos), (int) Math.round(y + RADIUS * sin),
                       (int) Math.round(x + (RADIUS + 8) * cos), (int) Math.round(y + (RADIUS + 8) * sin));
        }
    }
}
