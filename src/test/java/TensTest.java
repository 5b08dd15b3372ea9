import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Plays the board headless as its window does: a 500 by 500 Tens, painted
 * into an image, handed mouse events.
 **/
public class TensTest
{
	private Tens tens;
	private ArrayList<Tile> tiles;
	/**
	 * Same size as the board below, so every tile is painted inside the image.
	 */
	private BufferedImage image = new BufferedImage(500, 500, BufferedImage.TYPE_INT_RGB);

	/**
	 * builds and paints a fresh board
	 */
	@BeforeEach
	public void setUp() throws Exception
	{
		tens = new Tens();
		tens.setSize(500, 500);
		paint();
	}

	/**
	 * paints the board, which lays the tiles out, and reads its tiles
	 */
	@SuppressWarnings("unchecked")
	private void paint() throws Exception
	{
		tens.paint(image.getGraphics());
		// Read again after every paint, because the board can replace this list, for example on a
		// fresh deal.
		tiles = (ArrayList<Tile>) field("tiles");
	}

	/**
	 * reads a private field of the board
	 */
	private Object field(String name) throws Exception
	{
		Field f = Tens.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(tens);
	}

	/**
	 * the board's selected tiles
	 */
	private ArrayList<?> selected() throws Exception
	{
		return (ArrayList<?>) field("selected");
	}

	/**
	 * the painted colour near the corner of a tile, clear of its digit
	 */
	private int colour(Tile t) throws Exception
	{
		paint();
		// Two pixels in from the corner is still inside the tile but clear of its digit.
		return image.getRGB(t.getX()+2, t.getY()+2);
	}

	/**
	 * hands the board a mouse event of the given kind at a point
	 */
	private MouseEvent at(int id, int x, int y)
	{
		return new MouseEvent(tens, id, 0, 0, x, y, 1, false);
	}

	/**
	 * clicks the middle of a tile
	 */
	private void click(Tile t)
	{
		// The +25 offset is the middle of a 50-pixel tile.
		tens.mouseReleased(at(MouseEvent.MOUSE_RELEASED, t.getX()+25, t.getY()+25));
	}

	/**
	 * a new board: 40 tiles of 1 to 9, painted into 9 columns, or into one
	 * when the panel is narrower than two tiles
	 */
	@Test
	public void newBoardHasFortyTilesLaidOutInNineColumns() throws Exception
	{
		assertEquals(40, tiles.size());
		for(Tile t: tiles)
			assertTrue(t.getDigit() >= 1 && t.getDigit() <= 9);
		// Tile 8 ends the first row and tile 9 wraps to row 1, one 53-pixel pitch below the top of
		// 25.
		assertEquals(8, tiles.get(8).getColumn());
		assertEquals(0, tiles.get(9).getColumn());
		assertEquals(1, tiles.get(9).getRow());
		assertEquals(25+53, tiles.get(9).getY());
		// 60 pixels is narrower than two tiles, so all 40 tiles stack in one column.
		tens.setSize(60, 500);
		paint();
		assertEquals(0, tiles.get(39).getColumn());
		assertEquals(39, tiles.get(39).getRow());
	}

	/**
	 * hover: only the tile under the mouse is painted highlighted
	 */
	@Test
	public void hoverHighlightsOnlyTheTileUnderTheMouse() throws Exception
	{
		int plain = colour(tiles.get(0));
		Tile under = tiles.get(12);
		// +49 is the last pixel inside the tile; the +50 further down is the first pixel outside
		// it.
		tens.mouseMoved(at(MouseEvent.MOUSE_MOVED, under.getX()+49, under.getY()));
		assertNotEquals(plain, colour(under));
		for(Tile t: tiles)
			if(t != under)
				assertEquals(plain, colour(t));
		tens.mouseMoved(at(MouseEvent.MOUSE_MOVED, under.getX()+50, under.getY()));
		assertEquals(plain, colour(under));
	}

	/**
	 * a click turns a tile on, a second click turns it off
	 */
	@Test
	public void clickSelectsAndSecondClickDeselects() throws Exception
	{
		Tile t = tiles.get(0);
		Tile hovered = tiles.get(1);
		int plain = colour(tiles.get(2));
		// Hovering another tile lets the test tell the selected colour apart from the highlight
		// colour.
		tens.mouseMoved(at(MouseEvent.MOUSE_MOVED, hovered.getX()+25, hovered.getY()+25));
		click(t);
		assertEquals(1, selected().size());
		assertNotEquals(plain, colour(t));
		assertNotEquals(colour(hovered), colour(t));
		click(t);
		assertTrue(selected().isEmpty());
		assertEquals(plain, colour(t));
		assertEquals(40, tiles.size());
	}

	/**
	 * a pair of 10 leaves the board and the tiles after it close up
	 */
	@Test
	public void pairOfTenLeavesAndTheRestCloseUp() throws Exception
	{
		Tile a = tiles.get(0), b = tiles.get(5), next = tiles.get(6);
		int x4 = tiles.get(4).getX();
		// Digits are set after the deal so that 3 + 7 makes 10 whatever was dealt.
		a.setDigit(3);
		b.setDigit(7);
		click(a);
		click(b);
		assertEquals("Good move! Only 38 left.", field("message"));
		paint();
		assertEquals(38, tiles.size());
		assertFalse(tiles.contains(a) || tiles.contains(b));
		// With tiles 0 and 5 gone, tile 6 moves to index 4 and takes tile 4's old spot.
		assertEquals(4, tiles.indexOf(next));
		assertEquals(x4, next.getX());
	}

	/**
	 * a wrong pair stays, is deselected and its sum is shown
	 */
	@Test
	public void wrongPairStaysAndIsDeselected() throws Exception
	{
		Tile a = tiles.get(3), b = tiles.get(20);
		int plain = colour(tiles.get(0));
		// 4 + 5 = 9, which is not 10.
		a.setDigit(4);
		b.setDigit(5);
		click(a);
		click(b);
		assertEquals("No, that adds up to 9! Try again", field("message"));
		assertEquals(40, tiles.size());
		assertTrue(selected().isEmpty());
		assertEquals(plain, colour(a));
		assertEquals(plain, colour(b));
	}

	/**
	 * a click on no tile deals a fresh board with nothing selected
	 */
	@Test
	public void clickOffEveryTileDealsAFreshBoard() throws Exception
	{
		ArrayList<Tile> old = tiles;
		click(tiles.get(0));
		// The point 490,490 lies outside every tile.
		tens.mouseReleased(at(MouseEvent.MOUSE_RELEASED, 490, 490));
		paint();
		assertNotSame(old, tiles);
		assertEquals(40, tiles.size());
		assertTrue(selected().isEmpty());
	}
}
