package zalvenor;

/**
 * An agent. Its name labels the edges of its relation and marks it in the drawing of a world.
 */
public class Agent {

    private final String name;

    public Agent(String name) { this.name = name; }

    public String getName() { return name; }
}
