package zalvenor;

import java.awt.Point;

/**
 * Lineland graph for four agents: 24 orders of the agents, each giving 8 lineworlds, for 192
 * states in all.
 */
public class KripkeGraphLinelandFourAgents extends KripkeGraphZalvenorAbstract {

    public KripkeGraphLinelandFourAgents() {
       
        Agent Ann   = new Agent("Ann");
        Agent Bob   = new Agent("Bob");
        Agent Chris = new Agent("Chris");
        Agent Dave  = new Agent("Dave");
        addAgent(Ann);
        addAgent(Bob);
        addAgent(Chris);
        addAgent(Dave);
       
        int y = 50;  // y position of the first state (in pixels)
        int dy = 80; // difference in height between two groups of states
        // Dave last
        generer(Ann,   Bob, Chris, Dave, y);
        generer(Chris, Ann, Bob, Dave, y+dy);
        generer(Bob, Chris, Ann, Dave, y+2*dy);
        generer(Ann, Chris, Bob, Dave, y+3*dy);
        generer(Bob, Ann, Chris, Dave, y+4*dy);
        generer(Chris, Bob, Ann, Dave, y+5*dy);
       
        // Dave first
        y += 6*dy;
        generer(Dave, Ann, Bob, Chris, y);
        generer(Dave, Chris, Ann, Bob, y+dy);
        generer(Dave, Bob, Chris, Ann, y+2*dy);
        generer(Dave, Ann, Chris, Bob, y+3*dy);
        generer(Dave, Bob, Ann, Chris, y+4*dy);
        generer(Dave, Chris, Bob, Ann, y+5*dy);
       
        // Dave second
        y += 6*dy;
        generer(Ann, Dave, Bob, Chris, y);
        generer(Chris, Dave, Ann, Bob, y+dy);
        generer(Bob, Dave, Chris, Ann, y+2*dy);
        generer(Ann, Dave, Chris, Bob, y+3*dy);
        generer(Bob, Dave, Ann, Chris, y+4*dy);
        generer(Chris, Dave, Bob, Ann, y+5*dy);
       
        // Dave third
        y += 6*dy;
        generer(Ann, Bob, Dave, Chris, y);
        generer(Chris, Ann, Dave, Bob, y+dy);
        generer(Bob, Chris, Dave, Ann, y+2*dy);
        generer(Ann, Chris, Dave, Bob, y+3*dy);
        generer(Bob, Ann, Dave, Chris, y+4*dy);
        generer(Chris, Bob, Dave, Ann, y+5*dy);

        // Runs only after all 192 vertices have been added.
        genererEdges();
    }
   
    /**
     * We generate 8 : "agent 1 looks right", "agent 2 looks right", "agent 3 looks right", "agents 1 to 3 look left",
     * first with agent 4 looking right, then with agent 4 looking left
     */
    void generer(Agent A, Agent B, Agent C, Agent D, int y) {
        
        int dx = 300;
        
        // With D looking right, then left
        addVertex(new Lineworld(A, -1, B, -1, C, -1, D, +1), new Point(100,      y));
        addVertex(new Lineworld(A, +1, B, -1, C, -1, D, +1), new Point(100+  dx, y));
        addVertex(new Lineworld(A, -1, B, +1, C, -1, D, +1), new Point(100+2*dx, y));
        addVertex(new Lineworld(A, -1, B, -1, C, +1, D, +1), new Point(100+3*dx, y));
        
        addVertex(new Lineworld(A, -1, B, -1, C, -1, D, -1), new Point(100+4*dx, y));
        addVertex(new Lineworld(A, +1, B, -1, C, -1, D, -1), new Point(100+5*dx, y));
        addVertex(new Lineworld(A, -1, B, +1, C, -1, D, -1), new Point(100+6*dx, y));
        addVertex(new Lineworld(A, -1, B, -1, C, +1, D, -1), new Point(100+7*dx, y));
    }
}
