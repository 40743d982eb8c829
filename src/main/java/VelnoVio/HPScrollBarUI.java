package VelnoVio;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.plaf.basic.BasicScrollBarUI;

/**
 * A themed ScrollBarUI that paints its own track, thumb and arrow buttons.
 */
public class HPScrollBarUI extends BasicScrollBarUI
{
	// Get an instances of this to draw extra graphics that we don't get for free
	private static HPGraphicsUtilities graphicsUtilities = new HPGraphicsUtilities();

	// All the colours that we get from the UIManager
	protected Color mybackground = null;
	protected Color myforeground = null;
	protected Color trackColor = null;
	protected Color highlight = null;
	protected Color themeDefault = null;
	protected Color themeDefault3D = null;
	protected Color themeDown = null;
	protected Color themeDown3D = null;
	protected Color themeDisabled = null;
	protected Color themeDisabled3D = null;

	// Border
	protected Border myborder = null;

	public static ComponentUI createUI(JComponent c)
	{
		return new HPScrollBarUI();
	}
    
	public void installUI(JComponent c)
	{
		super.installUI(c);

		// Get all the colours from the UIManager
		mybackground = UIManager.getColor("ScrollBar.background");
		myforeground = UIManager.getColor("ScrollBar.foreground");
		trackColor = UIManager.getColor("ScrollBar.track");
		highlight = UIManager.getColor("ScrollBar.highlight");
		themeDefault = UIManager.getColor("ScrollBar.default");
		themeDefault3D = UIManager.getColor("ScrollBar.default3D");
		themeDown = UIManager.getColor("ScrollBar.down");
		themeDown3D = UIManager.getColor("ScrollBar.down3D");
		themeDisabled = UIManager.getColor("ScrollBar.disabled");
		themeDisabled3D = UIManager.getColor("ScrollBar.disabled3D");

		// Border
		myborder = UIManager.getBorder("ScrollBar.border");
	}

	public void uninstallUI(JComponent c)
	{
		super.uninstallUI(c);
	}

	protected JButton createDecreaseButton(int orientation)
	{
		// Both arrow buttons share one class and differ only by orientation, which also picks
		// their size and arrow.
		return new HPScrollBarButton(this, orientation);
	}

	protected JButton createIncreaseButton(int orientation)
	{
		return new HPScrollBarButton(this, orientation);
	}

	/**
	Paint a representation of the scrollbar track
	*/
	public void paintTrack(Graphics g, JComponent c, Rectangle trackBounds)
	{
		g.setColor(trackColor);
		// The fill starts one pixel down but keeps the full height, so it runs one pixel past the
		// bottom of trackBounds.
		g.fillRect(trackBounds.x, trackBounds.y + 1, trackBounds.width, trackBounds.height);
	}   

	public void paintThumb(Graphics g, JComponent c, Rectangle thumbBounds)
	{
		// Nothing is drawn while the scrollbar is disabled or the thumb has no area, so only the
		// track shows.
		if ((!thumbBounds.isEmpty()) && scrollbar.isEnabled())
		{
			int w = thumbBounds.width;
			int h = thumbBounds.height;
			int x = thumbBounds.x;
			int y = thumbBounds.y;

			// Inset the thumb by one pixel at each end along the bar
			JScrollBar sb = (JScrollBar) c;
			if (sb.getOrientation() == JScrollBar.VERTICAL)
			{
				h -= 2;
				y++;
			}
			else
			{
				w -= 2;
				x++;
			}

			// Draw the edges
			g.setColor(themeDefault);
			// The fill stops one pixel short on the right and bottom so the 3D shade lines drawn
			// next own those edges.
			g.fillRect(x, y, w - 1, h - 1);
			g.setColor(themeDefault3D);
			g.drawLine(x, y + h - 1, x + w - 1, y + h - 1);
			g.drawLine(x + w - 1, y, x + w - 1, y + h - 1);

			// Draw the drag lines
			int m = 5;
			if (sb.getOrientation() == JScrollBar.VERTICAL)
			{
				// The first set of three grip lines starts two pixels above the thumb centre and
				// steps two pixels apart, so it covers rows yy, yy+2 and yy+4.
				int yy = y + h / 2 - 2;
				// The grip is centred across the bar from the thumb width, e.g. w=13, m=5 gives
				// ceil(6.5)-ceil(2.5)+1 = 5, and each line spans m+1 pixels. The result is not
				// offset by x, so it assumes the thumb starts at the bar's left edge.
				int xx = (int) (Math.ceil(w / 2.) - Math.ceil(m / 2.)) + 1;
				xx++;
				for (int i = 0; i < 3; i++)
				{
					g.drawLine(xx, yy, xx + m, yy);
					yy += 2;
				}
				xx--;
				// After the loop yy has moved 6 past its start, so subtracting 7 puts the
				// highlight lines one row above and one column left of each dark line.
				yy -= 7;
				g.setColor(highlight);
				for (int i = 0; i < 3; i++)
				{
					g.drawLine(xx, yy, xx + m, yy);
					yy += 2;
				}
			}
			else
			{
				int xx = x + w / 2 - 2;
				// Same centring across the bar as the vertical case, measured from the thumb
				// height and without adding y.
				int yy = (int) (Math.ceil(h / 2.) - Math.ceil(m / 2.)) + 1;
				yy++;
				for (int i = 0; i < 3; i++)
				{
					g.drawLine(xx, yy, xx, yy + m);
					xx += 2;
				}
				yy--;
				// Back to one column left of the first dark line, with yy already moved up one, so
				// each highlight sits up and to the left of its shadow.
				xx -= 7;
				g.setColor(highlight);
				for (int i = 0; i < 3; i++)
				{
					g.drawLine(xx, yy, xx, yy + m);
					xx += 2;
				}
			}
		}
	}

	/**
	 * Minimum and maximum both return the preferred size, which keeps the bar at a fixed
	 * thickness.
	 */
	public Dimension getMinimumSize(JComponent c)
	{
		return getPreferredSize(c);
	}

	public Dimension getMaximumSize(JComponent c)
	{
		return getPreferredSize(c);
	}

	public Dimension getPreferredSize(JComponent c)
	{
		Dimension d = new Dimension();
		// myborder is only set in installUI, so sizes must not be asked for before the UI is
		// installed.
		Insets insets = myborder.getBorderInsets(c);

		// Fixed bar thickness and length plus the border insets
		if (((JScrollBar) c).getOrientation() == JScrollBar.VERTICAL)
		{
			// 13 matches the arrow button thickness, and 47 leaves room for two 15-pixel buttons
			// plus track.
			d.width = insets.right + insets.left + 13;
			d.height = insets.top + insets.bottom + 47;
		}
		else
		{
			d.width = insets.right + insets.left + 47;
			d.height = insets.top + insets.bottom + 13;
		}
		return d;
	}

	public static class HPScrollBarButton extends BasicArrowButton
	{
		// Ref to parent
		private final HPScrollBarUI _scrollBar;

		// Sizes
		private Dimension horzSize;
		private Dimension vertSize;
		
		public HPScrollBarButton(HPScrollBarUI scrollBar, int direction)
		{
			super(direction);

			_scrollBar = scrollBar;

			// Dimensions for scroll bar arrow button
			horzSize = new Dimension(15, 13);
			vertSize = new Dimension(13, 15);

			setRequestFocusEnabled(false);
			setOpaque(true);
		}

		public Dimension getMinimumSize()
		{
			return getPreferredSize();
		}

		public Dimension getMaximumSize()
		{
			return getPreferredSize();
		}

		/**
		 * Vertical arrows are 13 wide and 15 tall and horizontal ones the other way round, to
		 * match the bar's 13-pixel thickness.
		 */
		public Dimension getPreferredSize()
		{
			switch (direction)
			{
				case NORTH:      
				case SOUTH:      
					return vertSize; 

				case EAST:      
				case WEST:      
					return horzSize;
			}

			// Default... shouldn't reach here.
			return vertSize; 
		}

		public boolean isFocusTraversable()
		{
			return false;
		}

		// Paint an arrow on the button
		public void paint(Graphics g)
		{
			// We need the width and height of the button
			int
				width = getWidth(),
				height = getHeight();

			// The face and edge colours for the button's state
			Color faceColor;
			Color faceColor3D;

			// The arrows are shown disabled whenever the thumb is empty, which includes the case
			// where all content fits and nothing can scroll.
			if (getModel().isEnabled() && !_scrollBar.thumbRect.isEmpty())
			{
				if (getModel().isPressed())
				{
					faceColor = _scrollBar.themeDown;
					faceColor3D = _scrollBar.themeDown3D;
				}
				else
				{
					faceColor = _scrollBar.themeDefault;
					faceColor3D = _scrollBar.themeDefault3D;
				}
			}
			else
			{
				faceColor = _scrollBar.themeDisabled;
				faceColor3D = _scrollBar.themeDisabled3D;
			}

			// Draw the background of the button
			g.setColor(faceColor);
			g.fillRect(0, 0, width - 1, height - 1);

			// Draw the edges of the button
			g.setColor(faceColor3D);
			g.drawLine(0, height - 1, width, height - 1);
			g.drawLine(width - 1, 0, width - 1, height);

			// Draw the arrow (taking button pushed state into account)
			switch (direction)
			{
				case NORTH:      
					// The fill colour is passed as well as the highlight so the arrow can be drawn
					// against the button's current state colour.
					graphicsUtilities.drawScrollBarArrow(g, width, height, _scrollBar.highlight, faceColor, NORTH);
					break;

				case SOUTH:      
					graphicsUtilities.drawScrollBarArrow(g, width, height, _scrollBar.highlight, faceColor, SOUTH);
					break;

				case EAST:      
					graphicsUtilities.drawScrollBarArrow(g, width, height, _scrollBar.highlight, faceColor, EAST);
					break;

				case WEST:      
					graphicsUtilities.drawScrollBarArrow(g, width, height, _scrollBar.highlight, faceColor, WEST);
					break;
			}

		}
	}
}
