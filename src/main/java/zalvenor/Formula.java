package zalvenor;

/**
 * A formula, kept as the text its constructor gets.
 */
public class Formula {

    private final String string;

    public Formula(String string) { this.string = string; }

    public String toString() { return string; }
}
