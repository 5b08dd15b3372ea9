import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * has a bunch of tiles, allows a user to remove 2 that 
 * add up to 10.  Doesn't check if player is out of moves.
 **/
public class Tens extends JPanel implements MouseListener, MouseMotionListener
{
	/**
	 * Every tile still on the board, in reading order; paintComponent derives each tile's row and
	 * column from its index here.
	 */
	private ArrayList<Tile> tiles;
	/**
	 * Holds at most one tile between clicks, because remove() empties it as soon as a second tile
	 * is added.
	 */
	private ArrayList<Tile> selected;
	private String message = "";
	public static final int SIZE = 50;
	public static final int WIDTH = 500;
	public static final int HEIGHT = 500;
    public static final int GAP = 3;
    private Font font = new Font("TimesRoman",Font.BOLD,12);
	
	/**
	 * resets all the tiles
	 */
	public void resetTiles()
    {
        int n = 40;
		tiles = new ArrayList<>(n);
		selected = new ArrayList<>(2);	
		message = "Remove all "+n+" tiles by clicking 2 that add up to 10, anywhere else to reset";
		for(int i = 0; i < n; i++) {
			// With WIDTH 500 and SIZE 50 there are 10 columns, so 40 tiles make 4 rows; tile 23
			// lands in column 3, row 2.
			int x = i%(WIDTH/SIZE);
			int y = i/(WIDTH/SIZE);
			Tile t = new Tile(25+x*SIZE,25+y*SIZE, SIZE);
			// These positions last only until the next paint, which lays the tiles out again from
			// the panel width.
			t.setLocation(75+x*SIZE+x*GAP, 75+y*SIZE+y*GAP);
			t.setColumn(x);
			t.setRow(y);
			tiles.add(t);
		}
		repaint();
	}	
	
	/**
	 * Construct a Tens object
	 */
	public Tens()
	{
		resetTiles();
        addMouseListener(this);
        addMouseMotionListener(this);
	}

	
	/**
	 * lays the tiles out to fit the panel width, then paints one tile at a time
	 */
	@Override
	public void paintComponent(Graphics g)
	{
        // Set before super.paintComponent so the fill uses this colour.
        setBackground(new Color(125,220,200));
		super.paintComponent(g);
		// At least SIZE, so a panel narrower than 2*SIZE still gets one column; a 500-wide panel
		// gives 450/50 = 9 columns.
		int width = Math.max(getWidth()-SIZE, SIZE);
		for(int i = 0; i < tiles.size(); i++) {
			Tile t = tiles.get(i);
			int x = i%(width/SIZE);
			int y = i/(width/SIZE);
			// Re-running the layout on each paint closes the gaps left by removed tiles.
			t.setLocation(25+x*SIZE+x*GAP, 25+y*SIZE+y*GAP);
			t.setColumn(x);
			t.setRow(y);
		}
		for(Tile t: tiles)
			t.draw(g);
		g.setColor(Color.BLACK);
        g.setFont(font);
		g.drawString(message, 20, 20);
	}
	
	/**
	 * sets up the game, frame and window and such
	 */
	public static void main(String[]args)
	{
		JFrame window =new JFrame();
		window.setSize(WIDTH,HEIGHT);
		Container c = window.getContentPane();
		c.add(new Tens());
        window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        window.setVisible(true);
	}
	
	/**
	 * removes the 2 selected tiles from the game if they add up to 10,
	 * otherwise just deselects them
	 */
	public void remove()
	{
		// Both tiles leave the selection before the sum is checked, so it is empty whether or not
		// the move counts.
		Tile t1 = selected.remove(0);
		Tile t2 = selected.remove(0);
		t1.off();
		t2.off();
		int sum = t1.getDigit()+t2.getDigit();
		if(sum == 10) {
			tiles.remove(t1);
			tiles.remove(t2);
			message = "Good move! Only "+tiles.size()+" left.";
		} else {
			message = "No, that adds up to "+sum+"! Try again";
		}
		repaint();
	}
	
	/**
	 * selects or deselects the clicked tile; a click outside all tiles resets
	 * @param e MouseEvent
	 */
	public void mouseReleased(MouseEvent e)
	{
		int x = e.getX();
        int y = e.getY();
		// The return after a hit stops this loop before it goes on over a list that remove() may
		// just have shortened.
		for(Tile t: tiles) {
			if(t.contains(x, y)) {
				int numSelected = selected.size();
				if(numSelected == 0) {
					t.on();
					selected.add(t);
				} else if(numSelected == 1) {
					// Clicking the already selected tile again deselects it rather than pairing it
					// with itself.
					if(t == selected.get(0)) {
						selected.remove(t);
						t.off();
					} else {
						selected.add(t);
						remove();
					}
				}
				repaint();
				return;
			}
		}
		// Reached only when the click hits no tile; it deals a fresh board.
		resetTiles();
		repaint();
	}

    /**
	 * MouseListener methods of no importance
	 * @param e mouseEvent
	 */
    public void mousePressed(MouseEvent e)
	{
	}

    public void mouseEntered(MouseEvent e)
	{
	}

    public void mouseExited(MouseEvent e)
    {
    }

    public void mouseClicked(MouseEvent e)
    {
	}

    /**
	 * MouseMotionListener methods of no importance
	 * @param e mouseEvent
	 */
    public void mouseDragged(MouseEvent e)
	{
	}

    public void mouseMoved(MouseEvent e)
    {
		int x = e.getX();
		int y = e.getY();
		for(Tile t: tiles)
			t.setHighlight(t.contains(x,y));
		repaint();
    }
}
