package VelnoVio;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JSlider;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSliderUI;

/**
A themed SliderUI with its own track, thumb, ticks and labels.
*/
public class HPSliderUI extends BasicSliderUI
{
	// Colours
	protected Color mybackground = null;
	protected Color myforeground = null;
	protected Color trackColor = null;
	protected Color trackFilled = null;
	protected Color trackInnerHighlight = null;
	protected Color trackOuterHighlight = null;
	protected Color borderColor = null;
	protected Color themeDefault = null;
	protected Color themeDefault3D = null;
	protected Color themeFocus = null;
	protected Color themeFocus3D = null;
	protected Color themeDisabled = null;
	protected Color themeDisabled3D = null;
	protected Color tickColor = null;

	// Border
	protected Border myborder = null;

	// Label font
	protected Font myfont = null;

	// All of the buffer spaces around the tick marks and the label
	protected final int TICK_BUFFER = 5;

	// Tick mark lengths
	protected final int TICK_MINOR = 3;
	protected final int TICK_MAJOR = 5;

	// Extra label space
	protected final int VERT_LABEL_SPACE = 13;
	protected final int HORZ_LABEL_SPACE = 6;

	public HPSliderUI(JSlider b)
	{
		super(b);
	}

	public static ComponentUI createUI(JComponent c)
	{
		return new HPSliderUI((JSlider) c);
	}
	
	public void installUI(JComponent c)
	{
		super.installUI(c);

		// Get all of the colours from the UIManager
		mybackground = UIManager.getColor("Slider.background");
		myforeground = UIManager.getColor("Slider.foreground");
		trackColor = UIManager.getColor("Slider.track");
		trackFilled = UIManager.getColor("Slider.trackFilled");
		trackInnerHighlight = UIManager.getColor("Slider.trackInnerHighlight");
		trackOuterHighlight = UIManager.getColor("Slider.trackOuterHighlight");
		borderColor = UIManager.getColor("Slider.borderColor");
		themeDefault = UIManager.getColor("Slider.default");
		themeDefault3D = UIManager.getColor("Slider.default3D");
		themeFocus = UIManager.getColor("Slider.focus");
		themeFocus3D = UIManager.getColor("Slider.focus3D");
		themeDisabled = UIManager.getColor("Slider.disabled");
		themeDisabled3D = UIManager.getColor("Slider.disabled3D");
		tickColor = UIManager.getColor("Slider.tickColor");

		// Get the border, font
		myborder = UIManager.getBorder("Slider.border");
		myfont = UIManager.getFont("Slider.font");
	}

	public void uninstallUI(JComponent c)
	{
		super.uninstallUI(c);
	}

	public void paint(Graphics g, JComponent c)
	{
		// The background is copied from the parent on every paint so the slider always blends with
		// its container. A slider with no parent would fail here.
		c.setBackground(c.getParent().getBackground());
		super.paint(g, c);
	}

	/**
	* Paint the track that the slider slides within
	*/
	public void paintTrack(Graphics g)
	{
		int x = trackRect.x;
		int y = trackRect.y;
		int w = trackRect.width;
		int h = trackRect.height;

		Object obj = slider.getClientProperty("JSlider.isFilled");
		// The "JSlider.isFilled" client property switches on the fill behind the thumb; when it is
		// absent the track is left unfilled.
		boolean isFilled = (obj != null ? ((Boolean) obj).booleanValue() : false);

		// A disabled slider paints its track interior in the outer highlight colour.
		Color interiorColor = slider.isEnabled() ? trackColor : trackOuterHighlight;

		// If the orientation is horizontal
		if (slider.getOrientation() == JSlider.HORIZONTAL)
		{
			// Draw the background
			g.setColor(borderColor);
			// The track is a fixed 10-pixel band (TICK_MAJOR * 2) whatever the height of
			// trackRect, so changing TICK_MAJOR also changes the track thickness.
			g.drawRect(x, y + TICK_MINOR, w, (TICK_MAJOR * 2) - 4);

			// Left and top borders
			g.setColor(trackInnerHighlight);
			g.drawLine(x + 1, y + 4, x + 1, y + (TICK_MAJOR * 2) - 2);
			g.drawLine(x + 2, y + 4, x + w - 1, y + 4);

			// Interior portion of track
			g.setColor(interiorColor);
			g.fillRect(x + 2, y + 5, w - 2, (TICK_MAJOR * 2) - 6);

			// Right and bottom borders
			g.setColor(trackOuterHighlight);
			g.drawLine(x + 1, y + (TICK_MAJOR * 2), x + w, y + (TICK_MAJOR * 2));
			g.drawLine(x + w + 1, y + 4, x + w + 1, y + (TICK_MAJOR * 2));

			// If the slider is filled
			if (isFilled)
			{
				// Draw the interior portion behind the thumb
				int middleOfThumb = thumbRect.x + (thumbRect.width / 2);

				// Draw the inside of the fill
				g.setColor(borderColor);

				// If the slider is not inverted
				if (! drawInverted())
					g.fillRect(x + 2, y + 5, middleOfThumb - x, (TICK_MAJOR * 2) - 6);

				// Inverted
				else
					g.fillRect(middleOfThumb, y + 5, (x + w) - middleOfThumb, (TICK_MAJOR * 2) - 6);
			}
		}
		// Otherwise vertical
		else
		{
			// Draw the background
			g.setColor(borderColor);
			g.drawRect(x + TICK_MINOR, y, (TICK_MAJOR * 2) - 4, h);

			// Top and left borders
			g.setColor(trackInnerHighlight);
			g.drawLine(x + 4, y + 1, x + (TICK_MAJOR * 2) - 2, y + 1);
			g.drawLine(x + 4, y + 2, x + 4, y + h - 1);
			
			// Interior portion of track
			g.setColor(interiorColor);
			g.fillRect(x + 5, y + 2, (TICK_MAJOR * 2) - 6, h - 2);
			
			// Right and bottom borders
			g.setColor(trackOuterHighlight);
			g.drawLine(x + (TICK_MAJOR * 2), y + 1, x + (TICK_MAJOR * 2), y + h);
			g.drawLine(x + 4, y + h + 1, x + (TICK_MAJOR * 2), y + h + 1);

			// If the slider is filled
			if (isFilled)
			{
				// Draw the interior portion behind the thumb
				int middleOfThumb = thumbRect.y + (thumbRect.height / 2);

				// Draw the inside of the fill
				g.setColor(borderColor);

				// If the slider is inverted, its minimum is at the top
				if (drawInverted())
					g.fillRect(x + 5, y + 2, (TICK_MAJOR * 2) - 6, middleOfThumb - y);

				// Not inverted: the minimum is at the bottom
				else
					g.fillRect(x + 5, middleOfThumb, (TICK_MAJOR * 2) - 6, (y + h) - middleOfThumb);
			}
		}
	}

	/**
	* Paint the slider thumb
	*/
	public void paintThumb(Graphics g)
	{
		int x = thumbRect.x;
		int y = thumbRect.y;
		int w = thumbRect.width;
		int h = thumbRect.height;

		// Color variables
		Color thumbColor, thumbColor3D;

		// If enabled
		if (slider.isEnabled())
		{
			// And focused
			if (slider.isFocusOwner())
			{
				thumbColor = themeFocus;
				thumbColor3D = themeFocus3D;
			}
			// Enabled and not focused
			else
			{
				thumbColor = themeDefault;
				thumbColor3D = themeDefault3D;
			}
		}
		// Not enabled
		else
		{
			thumbColor = themeDisabled;
			thumbColor3D = themeDisabled3D;
		}

		// If the orientation is horizontal
		if (slider.getOrientation() == JSlider.HORIZONTAL)
		{
			// The horizontal thumb is a block 10 pixels tall ending in a point at the bottom
			// centre; the shade lines on the right and lower right give it depth.
			int middleOfThumb = x + (w / 2);
			int[] xPoints = {x, x, x + w - 1, x + w - 1, middleOfThumb};
			int[] yPoints = {y + 10, y, y, y + 10, y + h};

			g.setColor(thumbColor);
			g.fillPolygon(new Polygon(xPoints, yPoints, xPoints.length));
			g.setColor(thumbColor3D);
			g.drawLine(x + w - 1, y, x + w - 1, y + 10);
			g.drawLine(x + w - 1, y + 10, middleOfThumb, y + h);
		}
		// Otherwise vertical
		else
		{
			int middleOfThumb = y + (h / 2);
			// The vertical thumb is the same shape turned on its side, 10 pixels wide with the
			// point facing right.
			int[] xPoints = {x + 10, x, x, x + 10, x + w};
			int[] yPoints = {y + h - 1, y + h - 1, y, y, middleOfThumb};

			g.setColor(thumbColor);
			g.fillPolygon(new Polygon(xPoints, yPoints, xPoints.length));
			g.setColor(thumbColor3D);
			g.drawLine(x, y + h - 1, x + 10, y + h - 1);
			g.drawLine(x + 10, y + h - 1, x + w, middleOfThumb);
		}
	}

	/**
	* Paint a focus rectangle
	*/
	public void paintFocus(Graphics g)
	{
	}

	/**
	* Return the size of the thumb
	*/
	protected Dimension getThumbSize()
	{
		// If the orientation is horizontal
		if (slider.getOrientation() == JSlider.HORIZONTAL)
			return new Dimension(11, 15);

		// Otherwise vertical
		return new Dimension(15, 11);
	}

	/**
	* Paint a horizontal tick mark
	*/
	protected void paintMinorTickForHorizSlider(Graphics g, Rectangle tickBounds, int x)
	{
		g.setColor(tickColor);
		// The tick is drawn at a fixed offset of TICK_BUFFER rather than from tickBounds, which
		// depends on the graphics already being translated to the tick area.
		g.drawLine(x, TICK_BUFFER, x, TICK_BUFFER + TICK_MINOR);
	}

	protected void paintMajorTickForHorizSlider(Graphics g, Rectangle tickBounds, int x)
	{
		g.setColor(tickColor);
		g.drawLine(x, TICK_BUFFER, x, TICK_BUFFER + TICK_MAJOR);
	}

	/**
	* Paint a vertical tick mark
	*/
	protected void paintMinorTickForVertSlider(Graphics g, Rectangle tickBounds, int y)
	{
		g.setColor(tickColor);
		g.drawLine(TICK_BUFFER, y, TICK_BUFFER + TICK_MINOR, y);
	}

	protected void paintMajorTickForVertSlider(Graphics g, Rectangle tickBounds, int y)
	{
		g.setColor(tickColor);
		g.drawLine(TICK_BUFFER, y, TICK_BUFFER + TICK_MAJOR, y);
	}

	/**
	* Paint the textual label for a horizontal tick mark then adjust label rectangle to fit label nicely
	*/
	protected void paintHorizontalLabel(Graphics g, int value, Component c)
	{
		// Set the colour
		c.setForeground(slider.getForeground());

		// Set the size of the rectangle
		Dimension d = c.getPreferredSize();
		// The extra height added here must match the amount calculateLabelRect adds, or labels
		// will be clipped or misplaced.
		d.setSize(d.width, d.height + HORZ_LABEL_SPACE);
		c.setSize(d);

		// Set the font
		c.setFont(myfont);

		// Draw the label
		super.paintHorizontalLabel(g, value, c);		
	}

	/**
	* Paint the textual label for a vertical tick mark then adjust label rectangle to fit label nicely
	*/
	protected void paintVerticalLabel(Graphics g, int value, Component c)
	{
		// Set the colour
		c.setForeground(slider.getForeground());

		// Set the size
		Dimension d = c.getPreferredSize();
		// The extra width added here must match the amount added in calculateLabelRect.
		d.setSize(d.width + VERT_LABEL_SPACE, d.height);
		c.setSize(d);

		// Set the font
		c.setFont(myfont);

		// Draw the labels
		super.paintVerticalLabel(g, value, c);		
	}

	/**
	* Calculate the label rectangle
	*/
	protected void calculateLabelRect()
	{
		// Get the basics done
		super.calculateLabelRect();

		// Adjust the label Rect accordingly
		if (slider.getOrientation() == JSlider.HORIZONTAL)
		{
			// The label area is enlarged by the same spacing that the paint methods add to each
			// label.
			labelRect.height += HORZ_LABEL_SPACE;
		}
		else
		{
			labelRect.width += VERT_LABEL_SPACE;
		}
	}
}
