package zalvenor;

import java.awt.Point;

/**
 * Lineland graph for three agents: 6 orders × 4 lineworlds = 24 states.
 */
public class KripkeGraphLinelandThreeAgents extends KripkeGraphZalvenorAbstract {

    public KripkeGraphLinelandThreeAgents() {
       
        Agent Ann = new Agent("Ann");
        Agent Bob = new Agent("Bob");
        Agent Chris = new Agent("Chris");
        addAgent(Ann);
        addAgent(Bob);
        addAgent(Chris);
       
        int y = 50; // y position of the first state (in pixels)
        int dy = 80; // difference in height between two groups of states
        // One row of lineworlds for each left-to-right order of the agents
        generer(Ann, Bob, Chris, y);
        generer(Chris, Ann, Bob, y+dy);
        generer(Bob, Chris, Ann, y+2*dy);
        generer(Ann, Chris, Bob, y+3*dy);
        generer(Bob, Ann, Chris, y+4*dy);
        generer(Chris, Bob, Ann, y+5*dy);
        
        // Runs after all 24 vertices exist.
        genererEdges();
    }
   
    /**
     * We generate 4 : "agent 1 looks right", "agent 2 looks right", "agent 3 looks right", "everybody looks left"
     */
    void generer(Agent A, Agent B, Agent C, int y) {
        
        int dx = 300;
        
        // Columns at x = 100, 400, 700, 1000. A direction of -1 means looking left and +1 looking
        // right.
        addVertex(new Lineworld(A, -1, B, -1, C, -1), new Point(100,          y));
        addVertex(new Lineworld(A, +1, B, -1, C, -1), new Point(100+  dx,     y));
        addVertex(new Lineworld(A, -1, B, +1, C, -1), new Point(100+2*dx,     y));
        addVertex(new Lineworld(A, -1, B, -1, C, +1), new Point(100+3*dx,     y));
    }
}
