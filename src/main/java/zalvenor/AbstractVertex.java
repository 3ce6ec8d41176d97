package zalvenor;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * A world of a Kripke graph. It draws itself at a position and has a box, its extent around
 * that position, which the hit tests, the size of the graph and the layout use.
 */
public abstract class AbstractVertex {

    /**
     * The box of the world relative to its position.
     */
    public abstract Rectangle getBox();

    public abstract void draw(Graphics2D g, Point position);
}
