/*
 * Builds a fixed four-state Kripke graph for Ann and Bob. Each state is a flatworld with Ann at x
 * = -25 and Bob at x = 25, each facing right (angle 0) or left (π), and the states sit at the
 * corners of a 300-pixel square.
 */
package zalvenor;

import java.awt.Point;

public class KripkeGraphTwoAgents extends KripkeGraph {
    
    public KripkeGraphTwoAgents() {
        Agent ann = new Agent("Ann");
        Agent bob = new Agent("Bob");
        Flatworld fw1 = new Flatworld();
        Flatworld fw2 = new Flatworld();
        Flatworld fw3 = new Flatworld();
        Flatworld fw4 = new Flatworld();
        
        fw1.addAgent(ann, new Point(-25, 0), 0);
        fw1.addAgent(bob, new Point(25, 0), Math.PI);
        
        fw2.addAgent(ann, new Point(-25, 0), Math.PI);
        fw2.addAgent(bob, new Point(25, 0), Math.PI);

        fw3.addAgent(ann, new Point(-25, 0), Math.PI);
        fw3.addAgent(bob, new Point(25, 0), 0);
        
        fw4.addAgent(ann, new Point(-25, 0), 0);
        fw4.addAgent(bob, new Point(25, 0), 0);
        
        addVertex(fw1, new Point(100, 100));
        addVertex(fw2, new Point(400, 100));
        addVertex(fw3, new Point(400, 400));
        addVertex(fw4, new Point(100, 400));
        
        // fw2 and fw3 differ only in Bob's facing, so Ann's edge links them both ways. fw3 and fw4
        // differ only in Ann's facing, so they get Bob's edges.
        addEdge(fw2, fw3, "Ann");
        addEdge(fw3, fw2, "Ann");
        
        addEdge(fw3, fw4, "Bob");
        addEdge(fw4, fw3, "Bob");
        
        // Called once for each agent, after all four vertices exist.
        addEdgesReflexivity("Ann");
        addEdgesReflexivity("Bob");
    }
    
    
}
