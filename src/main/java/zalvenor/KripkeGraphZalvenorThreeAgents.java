package zalvenor;

import java.awt.Point;

/**
 * Kripke graph for three agents: six rows of lineworlds, one per left-to-right order of the
 * agents, plus five flatworlds placed by hand. Edges are generated only after every vertex exists.
 */
public class KripkeGraphZalvenorThreeAgents extends KripkeGraphZalvenorAbstract {

    public KripkeGraphZalvenorThreeAgents() {
       
        Agent Ann   = new Agent("Ann");
        Agent Bob   = new Agent("Bob");
        Agent Chris = new Agent("Chris");
        addAgent(Ann);
        addAgent(Bob);
        addAgent(Chris);
       
        int y = 20;  // y position of the first state (in pixels)
        int dy = 80; // difference in height between two groups of states
        // One row of lineworlds for each left-to-right order of the agents
        generer(Ann, Bob, Chris       , y);
        generer(Chris, Ann, Bob       , y+dy);
        generer(Bob, Chris, Ann       , y+2*dy);
        generer(Ann, Chris, Bob       , y+3*dy);
        generer(Bob, Ann, Chris       , y+4*dy);
        generer(Chris, Bob, Ann       , y+5*dy);
       
        // Three 2-versus-1 flatworlds stacked at x = 1300, 200 pixels apart. Each call gives the
        // look-away role to a different agent.
        genererFlatworld2VS1(Ann, Bob, Chris, 1300, 100);
        genererFlatworld2VS1(Bob, Ann, Chris, 1300, 300);
        genererFlatworld2VS1(Chris, Ann, Bob, 1300, 500);
       
        // Everybody sees
        {
            // y+7*dy = 20+560 = 580, which places this state below the six lineworld rows (the
            // last row is at 420).
            genererFlatworldEverybodySees(Ann, Bob, Chris, 200, y+7*dy);
        }
       
        // Nobody sees
        {  
            genererFlatworldNobodySees(Ann, Bob, Chris, 600, y+7*dy);
        }
           
        // Runs after every addVertex call above, so it sees the complete set of states.
        genererEdges();
    }
    /**
     * Adds a flatworld at position (x, y) of the graph where B and C face
     * each other while A, placed above them, looks away.
     */
    void genererFlatworld2VS1(Agent A, Agent B, Agent C, int x, int y) {
        Flatworld fw = new Flatworld();
        fw.addAgent(A, new Point( 0, -50   ), -Math.PI/2);
        // Angles are in radians: B at x=-30 faces 0 (towards +x, where C stands) and C at x=30
        // faces PI (back towards B).
        fw.addAgent(B, new Point( -30,  0 ), 0);
        fw.addAgent(C, new Point(  30,  0 ), Math.PI);
        addVertex(fw, new Point(x, y));
    }

    void genererFlatworldNobodySees(Agent A, Agent B, Agent C, int x, int y) {
        Flatworld fw = new Flatworld();
        fw.addAgent(A, new Point( 0, -50   ), -Math.PI/2);
        // Unlike the 2-versus-1 case, B at x=-30 faces PI and C at x=30 faces 0, so they turn
        // their backs on each other.
        fw.addAgent(B, new Point( -30,  0 ), Math.PI);
        fw.addAgent(C, new Point(  30,  0 ), 0);
        addVertex(fw, new Point(x, y));
    }

    void genererFlatworldEverybodySees(Agent A, Agent B, Agent C, int x, int y) {
            Flatworld fw = new Flatworld();
            // A faces +PI/2 here, the opposite of the -PI/2 used in the other two methods. B and C
            // face each other.
            fw.addAgent(A, new Point( 0, -50   ),  Math.PI/2);
            fw.addAgent(B, new Point( -30,  0 ), 0.0);
            fw.addAgent(C, new Point(  30,  0 ), Math.PI);
            addVertex(fw, new Point(x, y));
    }

    /**
     * Number of 1D situations generated is 4 : "agent 1 looks right", "agent 2 looks right", "agent 3 looks right", "everybody looks left"
     */
    void generer(Agent A, Agent B, Agent C, int y) {
        
        int dx = 300;
        
        // Columns at x = 100, 400, 700, 1000 (dx = 300). A direction of -1 means looking left and
        // +1 looking right.
        addVertex(new Lineworld(A, -1, B, -1, C, -1), new Point(100,          y));
        addVertex(new Lineworld(A, +1, B, -1, C, -1), new Point(100+  dx,     y));
        addVertex(new Lineworld(A, -1, B, +1, C, -1), new Point(100+2*dx,     y));
        addVertex(new Lineworld(A, -1, B, -1, C, +1), new Point(100+3*dx,     y));
    }
}
