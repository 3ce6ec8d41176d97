package zalvenor;

/** Literals: p, q, r etc. <BR>
 * The constructor takes the name of the proposition as input.
 */
public class Proposition extends Formula {

    /**
     * The name is passed unchanged to the Formula constructor.
     */
    public Proposition(String string) { super(string); }
}
