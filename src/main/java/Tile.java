import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/**
 * A specific extension of Light, that has the added property of
 * a digit and a position in an array (row, column).
 **/
public class Tile extends Light
{
	/**
	 * Stays -1 until the board assigns a place.
	 */
	private int row = -1;
	private int column = -1;
	private int digit;
	private Font font; 

	/** 
	 * Constructor creates and initializes a Tile object with a random digit from 1 to 9
	 * @param x The x value of the upper left corner of the Tile
	 * @param y The y value of the upper left Corner of the Tile
	 * @param s The length of a side of the square that is the Tile
	 */
	public Tile(int x, int y, int s)
	{
		super(x,y,s);
		// Math.random() is below 1, so 9 times it truncates to 0 through 8, giving digits 1 to 9;
		// only pairs 1+9 through 5+5 can be removed.
		setDigit(1+(int)(9*Math.random()));	
		font = new Font("Helvetica",Font.BOLD,35);
	}

	/**
     * overrides method stated in parent class. Draws the tile and its digit.
     * @param g graphic to draw
     */	
	@Override
	public void draw(Graphics g)
	{
		// Drawn after the parent so the digit sits on top of the light.
		super.draw(g);
		g.setFont(font);
		int x= getX();
		int y= getY();
		int s= super.getSize();
		g.setColor(Color.YELLOW);
		// Offsets place the text baseline inside the square; for s = 50 the digit starts 16 right
		// and 37 down from the corner.
		g.drawString(""+digit, x+s/3, y+3*s/4);
	}

	
	/**
	 * gets the row that the Tile is in
	 * @return the row of the Tile
	 */
	public int getRow(){
		return row;
	}
	
	/**
	 * sets the row of this object
	 * @param row to set the row to
	 */
	public void setRow(int row){
		this.row = row;
	}
	
	/**
	 * gets the column of the tile
	 * @return column
	 */
	public int getColumn(){
		return column;
	}
	
	/**
	 * sets the column of the tile
	 * @param column , what to set the column to
	 */
	public void setColumn(int column){
		this.column = column;
	}

	/**
	 * return the digit this tile represents
	 * @return digit
	 */
	public int getDigit(){
		return digit;
	}
	
	/**
	 * sets the digit of this object
	 * @param digit to set to
	 */
	public void setDigit(int digit){
		this.digit = digit;
	}
	
}
