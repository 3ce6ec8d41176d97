/*
 * Shows a Kripke graph in a Swing panel, lets the user drag vertices with the mouse and rotate the
 * graph by dragging with the right button, and keeps the layout moving in the background. The
 * constructor builds the form and then starts a daemon thread that repeatedly asks the graph to
 * improve its layout and then repaints. A mouse press picks the vertex under the cursor and
 * records its offset, and later drag events either rotate the graph or move that vertex. Painting,
 * the mouse handlers and the layout thread all read the kripkeGraph field, which setKripkeGraph
 * replaces. The panel reports the graph's extent as its preferred and minimum size, so an
 * enclosing container can resize it.
 */
package zalvenor;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ConcurrentModificationException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

public class KripkeGraphPanel extends JPanel {
    
    /**
     * Default graph shown until setKripkeGraph installs another one.
     */
    KripkeGraph kripkeGraph = new KripkeGraphTwoAgents();
    
    AbstractVertex vertexUnderCursor = null;
    /**
     * Offset from the press point to the vertex position, kept so that a dragged vertex does not
     * jump to the cursor.
     */
    private int vertexUnderCursorDX = 0;
    private int vertexUnderCursorDY = 0;
    
    /**
     * Last point seen during a right-button drag; it is compared with the next drag point to
     * choose the rotation direction, and it is not cleared between drags.
     */
    private Point rotatePointAvant;
    
    /** Creates new form KripkeGraphPanel */
    public KripkeGraphPanel() {
        initComponents();
        
        // This thread calls ameliorerLayout about every 10 ms and repaints, for as long as the
        // program runs or until it is interrupted.
        Thread t = new LayoutThread(); // We start a thread that will take charge of the layout
        t.setDaemon(true); // so that it does not keep the JVM alive once the windows are gone
        t.start();
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        setName("Form"); // NOI18N

        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                formMousePressed(evt);
            }
        });
        addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent evt) {
                formMouseDragged(evt);
            }
            public void mouseMoved(MouseEvent evt) {
                formMouseMoved(evt);
            }
        });
        addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                formKeyPressed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 300, Short.MAX_VALUE)
        );
    }

    private void formMouseMoved(MouseEvent evt) {
        
    }

    private void formMouseDragged(MouseEvent evt) {
        // The test is equality, so rotation happens only when the right button is held with no
        // other button or modifier key; any other combination falls through to vertex dragging.
        if (evt.getModifiers() == MouseEvent.BUTTON3_MASK) {
            if (rotatePointAvant != null) {
                // Only the sign of the horizontal movement matters: leftward movement turns by
                // -0.1, rightward by +0.1, and no horizontal change gives no rotation. The first
                // event with no earlier point only records the point.
                if (rotatePointAvant.x > evt.getPoint().x) {
                    this.kripkeGraph.rotateZ(evt.getPoint().x, -0.1f);
                } else if (rotatePointAvant.x  < evt.getPoint().x) {
                    this.kripkeGraph.rotateZ(evt.getPoint().x, 0.1f);
                }
            }
            rotatePointAvant = evt.getPoint();
        } else if (vertexUnderCursor != null) {
            Point p = evt.getPoint();
            // For a vertex at (100,100) pressed at (110,95), the offsets are -10 and +5, so
            // dragging to (210,195) places the vertex at (200,200).
            p.translate(vertexUnderCursorDX, vertexUnderCursorDY);
            kripkeGraph.setVertexPosition(vertexUnderCursor, p);
            repaint();
        }
        // in all cases: resize the graph appropriately
        redimensionner();
    }


    private void formMousePressed(MouseEvent evt) {
        // Pressing on empty space yields null, so the drags that follow move nothing; the old
        // offsets stay but are not read.
        vertexUnderCursor = kripkeGraph.getVertex(evt.getPoint());
        if (vertexUnderCursor != null) {
            vertexUnderCursorDX = kripkeGraph.getVertexPosition(vertexUnderCursor).x-evt.getPoint().x;
            vertexUnderCursorDY = kripkeGraph.getVertexPosition(vertexUnderCursor).y-evt.getPoint().y;
        }
    }

    private void formKeyPressed(KeyEvent evt) {
       
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        graphics2Dconfigure( (Graphics2D) g);
        kripkeGraph.draw( (Graphics2D) g);
    }
    
    public KripkeGraph getKripkeGraph() {
        return kripkeGraph;
    }
    
    /**
     * The panel is laid out again before repainting so that its size follows the new graph's
     * extent.
     */
    void setKripkeGraph(KripkeGraph kripkeGraph) {
        this.kripkeGraph = kripkeGraph;
        redimensionner();
        repaint();
    }
    
    /** Setting the rendering "quality" of the graphics
     */
    private void graphics2Dconfigure(Graphics2D g2) {
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setRenderingHint(RenderingHints.KEY_RENDERING,RenderingHints.VALUE_RENDER_QUALITY);
    }
    
    public Dimension getPreferredSize() {
        // Both sizes come from the graph's maximum coordinates, so moving a vertex outward
        // enlarges the panel on the next layout pass.
        return new Dimension(kripkeGraph.getMaxX(), kripkeGraph.getMaxY());
    }
    
    public Dimension getMinimumSize() {
        return new Dimension(kripkeGraph.getMaxX(), kripkeGraph.getMaxY());
    }
    
    /**
     * The parent's layout is redone as well so it picks up the changed preferred size; this calls
     * getParent, so the panel must already be inside a container.
     */
    private void redimensionner() {
        doLayout();
        getParent().doLayout();
    }
    
    /**
     * Runs outside the event thread. An interrupt ends the loop after logging. A
     * ConcurrentModificationException thrown while the graph is being changed elsewhere skips that
     * layout step, and the loop goes on.
     */
    public class LayoutThread  extends Thread {
        
        public void run() {
            super.run();
            
            while (true) {
                try {
                    kripkeGraph.ameliorerLayout();
                    sleep(10);
                } catch (InterruptedException ex) {
                    Logger.getLogger(KripkeGraphPanel.class.getName()).log(Level.SEVERE, null, ex);
                    return;
                } catch (ConcurrentModificationException ex) { }
                // Swing allows repaint to be called from any thread; it only queues a paint on the
                // event thread.
                repaint();
            }
            
        }
    }
    
}
