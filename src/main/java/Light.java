import java.awt.Color;
import java.awt.Graphics;

/**
 * A square light on the board that can be switched on (selected) and
 * highlighted (under the mouse), and knows where it stands.
 **/
public class Light
{
	/**
	 * Colours for the three looks, each dark enough for a yellow digit on top.
	 */
	private static final Color PLAIN = Color.BLUE;
	private static final Color HIGHLIGHT = Color.DARK_GRAY;
	private static final Color ON = Color.RED;
	private int x;
	private int y;
	private int size;
	private boolean on;
	private boolean highlight;

	/**
	 * Constructor creates a Light that is off and not highlighted
	 * @param x The x value of the upper left corner of the Light
	 * @param y The y value of the upper left corner of the Light
	 * @param s The length of a side of the square that is the Light
	 */
	public Light(int x, int y, int s)
	{
		// Both flags start false, so a new Light draws blue until on() or setHighlight(true) is
		// called.
		this.x = x;
		this.y = y;
		size = s;
	}

	/**
	 * Draws the square, red when on, dark gray when highlighted, else blue.
	 * @param g graphic to draw
	 */
	public void draw(Graphics g)
	{
		// On wins over highlight, so a light that is on stays red while the mouse is over it.
		g.setColor(on ? ON : highlight ? HIGHLIGHT : PLAIN);
		g.fillRect(x, y, size, size);
	}

	/**
	 * gets the x value of the upper left corner
	 * @return x
	 */
	public int getX(){
		return x;
	}

	/**
	 * gets the y value of the upper left corner
	 * @return y
	 */
	public int getY(){
		return y;
	}

	/**
	 * gets the length of a side
	 * @return size
	 */
	public int getSize(){
		return size;
	}

	/**
	 * moves the upper left corner
	 * @param x the new x value
	 * @param y the new y value
	 */
	public void setLocation(int x, int y){
		this.x = x;
		this.y = y;
	}

	/**
	 * tells whether a point lies inside the square
	 * @param px x value of the point
	 * @param py y value of the point
	 * @return true if the point is inside
	 */
	public boolean contains(int px, int py){
		// Half-open bounds: with x = 10 and size = 50, points 10 to 59 are inside and 60 is not,
		// so two lights sharing an edge never both claim a point.
		return px >= x && px < x+size && py >= y && py < y+size;
	}

	/**
	 * switches the light on
	 */
	public void on(){
		on = true;
	}

	/**
	 * switches the light off
	 */
	public void off(){
		on = false;
	}

	/**
	 * sets whether the light is highlighted
	 * @param highlight true to highlight
	 */
	public void setHighlight(boolean highlight){
		this.highlight = highlight;
	}
}
