package VelnoVio;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.SwingConstants;

/**
 * Draws the extra graphics that the themed delegates don't get for free.
 */
public class HPGraphicsUtilities
{
	/**
	 * Draw a small solid arrow pointing in direction, centred in a width x height button. The
	 * button face has already been filled with fill, so only the arrow is drawn, in highlight.
	 */
	public void drawScrollBarArrow(Graphics g, int width, int height, Color highlight, Color fill, int direction)
	{
		// Centre of the face, which stops one pixel short of the 3D edges on the right and bottom
		int cx = (width - 1) / 2;
		// For a 13 x 15 button, cx is 6 and cy is 7, so a north arrow has its tip at (6, 5) and
		// its base from x 3 to 9 at y 8.
		int cy = (height - 1) / 2;

		g.setColor(highlight);

		// Four lines of 1, 3, 5 and 7 pixels from the tip back to the base
		for (int i = 0; i < 4; i++)
		{
			// Any other direction draws nothing.
			switch (direction)
			{
				case SwingConstants.NORTH:
					g.drawLine(cx - i, cy - 2 + i, cx + i, cy - 2 + i);
					break;

				case SwingConstants.SOUTH:
					g.drawLine(cx - i, cy + 1 - i, cx + i, cy + 1 - i);
					break;

				case SwingConstants.EAST:
					g.drawLine(cx + 1 - i, cy - i, cx + 1 - i, cy + i);
					break;

				case SwingConstants.WEST:
					g.drawLine(cx - 2 + i, cy - i, cx - 2 + i, cy + i);
					break;
			}
		}
	}
}
