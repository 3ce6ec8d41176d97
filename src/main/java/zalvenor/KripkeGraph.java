package zalvenor;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A Kripke graph: worlds at positions in the panel, and for each agent the edges between the
 * worlds it cannot tell apart.
 */
public class KripkeGraph {

    /** Room left beyond the furthest world, in pixels. */
    private static final int MARGIN = 20;

    /** How far two overlapping worlds move apart in one step of the layout, in pixels. */
    private static final int STEP = 4;

    /** The worlds, in the order they were added, with their positions. */
    LinkedHashMap<AbstractVertex, Point> positions = new LinkedHashMap<AbstractVertex, Point>();

    ArrayList<Edge> edges = new ArrayList<Edge>();

    static class Edge {
        final AbstractVertex from;
        final AbstractVertex to;
        final String agentName;

        Edge(AbstractVertex from, AbstractVertex to, String agentName) {
            this.from = from;
            this.to = to;
            this.agentName = agentName;
        }
    }

    public void addVertex(AbstractVertex v, Point position) {
        positions.put(v, position);
    }

    public void addEdge(AbstractVertex from, AbstractVertex to, String agentName) {
        edges.add(new Edge(from, to, agentName));
    }

    /**
     * Adds a loop on every world for that agent.
     */
    public void addEdgesReflexivity(String agentName) {
        for (AbstractVertex v : positions.keySet()) {
            addEdge(v, v, agentName);
        }
    }

    public Point getVertexPosition(AbstractVertex v) {
        return positions.get(v);
    }

    public void setVertexPosition(AbstractVertex v, Point position) {
        positions.put(v, position);
    }

    /**
     * The box of a world at its position.
     */
    Rectangle getBox(AbstractVertex v) {
        Rectangle box = v.getBox();
        box.translate(positions.get(v).x, positions.get(v).y);
        return box;
    }

    /**
     * @return the world whose box holds the point (the one drawn last, on top, if several do), or null
     */
    public AbstractVertex getVertex(Point p) {
        AbstractVertex found = null;
        for (AbstractVertex v : positions.keySet()) {
            if (getBox(v).contains(p)) found = v;
        }
        return found;
    }

    public void draw(Graphics2D g) {
        HashMap<AbstractVertex, Rectangle> boxes = new HashMap<AbstractVertex, Rectangle>();
        for (AbstractVertex v : positions.keySet()) {
            boxes.put(v, getBox(v));
        }
        HashMap<AbstractVertex, Integer> loops = new HashMap<AbstractVertex, Integer>();
        for (Edge e : edges) {
            Rectangle from = boxes.get(e.from);
            if (e.from == e.to) {
                // Loops of one world stand one under the other at its right side
                int k = loops.containsKey(e.from) ? loops.get(e.from) : 0;
                loops.put(e.from, k + 1);
                int x = from.x + from.width;
                int y = from.y + 16 * k;
                g.drawOval(x, y, 12, 12);
                g.drawString(e.agentName, x + 14, y + 11);
            } else {
                Rectangle to = boxes.get(e.to);
                int x1 = (int) from.getCenterX(), y1 = (int) from.getCenterY();
                int x2 = (int) to.getCenterX(), y2 = (int) to.getCenterY();
                g.drawLine(x1, y1, x2, y2);
                g.drawString(e.agentName, (x1 + x2) / 2, (y1 + y2) / 2);
            }
        }
        for (Map.Entry<AbstractVertex, Point> entry : positions.entrySet()) {
            entry.getKey().draw(g, entry.getValue());
        }
    }

    public int getMaxX() {
        int max = 0;
        for (AbstractVertex v : positions.keySet()) {
            max = Math.max(max, (int) getBox(v).getMaxX());
        }
        return max + MARGIN;
    }

    public int getMaxY() {
        int max = 0;
        for (AbstractVertex v : positions.keySet()) {
            max = Math.max(max, (int) getBox(v).getMaxY());
        }
        return max + MARGIN;
    }

    /**
     * Turns every world's position by angle radians about the centre of all positions.
     */
    public void rotateZ(int x, float angle) {
        double cx = 0, cy = 0;
        for (Point p : positions.values()) {
            cx += p.x;
            cy += p.y;
        }
        cx /= positions.size();
        cy /= positions.size();
        double cos = Math.cos(angle), sin = Math.sin(angle);
        for (Map.Entry<AbstractVertex, Point> entry : positions.entrySet()) {
            double dx = entry.getValue().x - cx, dy = entry.getValue().y - cy;
            entry.setValue(new Point((int) Math.round(cx + dx * cos - dy * sin),
                                     (int) Math.round(cy + dx * sin + dy * cos)));
        }
    }

    /**
     * One small step of the layout: every two worlds whose boxes overlap move a few pixels apart
     * along the line joining their positions, vertically when the positions coincide. No world is
     * pushed past the top or left edge.
     */
    public void ameliorerLayout() {
        ArrayList<AbstractVertex> vertices = new ArrayList<AbstractVertex>(positions.keySet());
        Rectangle[] boxes = new Rectangle[vertices.size()];
        for (int i = 0; i < boxes.length; i++) {
            boxes[i] = getBox(vertices.get(i));
        }
        for (int i = 0; i < boxes.length; i++) {
            for (int j = i + 1; j < boxes.length; j++) {
                if (boxes[i].intersects(boxes[j])) {
                    AbstractVertex v = vertices.get(i), w = vertices.get(j);
                    Point pv = positions.get(v), pw = positions.get(w);
                    double dx = pw.x - pv.x, dy = pw.y - pv.y;
                    double d = Math.hypot(dx, dy);
                    if (d == 0) {
                        dy = 1;
                        d = 1;
                    }
                    int sx = (int) Math.round(STEP * dx / d), sy = (int) Math.round(STEP * dy / d);
                    pousser(v, -sx, -sy);
                    pousser(w, sx, sy);
                    boxes[i] = getBox(v);
                    boxes[j] = getBox(w);
                }
            }
        }
    }

    /**
     * Moves a world by (sx, sy), but not past the top or left edge.
     */
    private void pousser(AbstractVertex v, int sx, int sy) {
        Point p = positions.get(v);
        Rectangle box = v.getBox();
        positions.put(v, new Point(Math.max(p.x + sx, Math.min(p.x, -box.x)),
                                   Math.max(p.y + sy, Math.min(p.y, -box.y))));
    }
}
