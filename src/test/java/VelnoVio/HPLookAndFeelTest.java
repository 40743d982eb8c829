package VelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicScrollPaneUI;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Installs the look and feel as a caller does, then paints real components into images.
 */
public class HPLookAndFeelTest
{
	@BeforeClass
	public static void installTheme() throws Exception
	{
		// Installed once, before any test builds a component, so each component gets its themed
		// delegate when it is constructed.
		UIManager.setLookAndFeel(new HPLookAndFeel());
	}

	// Scroll bar

	@Test
	public void scrollBarPaintsThumbAndArrows()
	{
		JScrollBar bar = new JScrollBar(JScrollBar.VERTICAL, 0, 10, 0, 100);
		assertTrue(bar.getUI() instanceof HPScrollBarUI);
		assertEquals(new Dimension(13, 47), bar.getPreferredSize());

		BufferedImage image = paint(bar, 13, 200);
		// The thumb starts at the top of the track, below the 15-pixel button
		assertColour("ScrollBar.default", image, 2, 18);
		for (Component button : bar.getComponents())
		{
			// Each button's centre pixel falls on its arrow, not on the face.
			assertColour("ScrollBar.highlight", image, button.getX() + button.getWidth() / 2, button.getY() + button.getHeight() / 2);
		}
	}

	@Test
	public void scrollBarStates()
	{
		JScrollBar bar = new JScrollBar(JScrollBar.VERTICAL, 0, 10, 0, 100);
		AbstractButton button = (AbstractButton) bar.getComponent(0);
		// The pressed colour shows only while the model is both armed and pressed.
		button.getModel().setArmed(true);
		button.getModel().setPressed(true);
		// One pixel in from the button's top-left corner, just inside its outline.
		assertColour("ScrollBar.down", paint(bar, 13, 200), 1, button.getY() + 1);

		bar.setEnabled(false);
		BufferedImage image = paint(bar, 13, 200);
		// A disabled bar paints no thumb, so the track colour shows where the thumb was.
		assertColour("ScrollBar.track", image, 2, 18);
		assertColour("ScrollBar.disabled", image, 1, button.getY() + 1);

		// A horizontal bar swaps the two dimensions.
		assertEquals(new Dimension(47, 13), new JScrollBar(JScrollBar.HORIZONTAL).getPreferredSize());
	}

	// Scroll pane corner

	@Test
	public void scrollPaneFillsTableHeaderCorner()
	{
		JScrollPane pane = new JScrollPane(new JTable(5, 3));
		Component corner = pane.getCorner(JScrollPane.UPPER_RIGHT_CORNER);
		assertTrue(corner instanceof HPScrollPaneUI.UpperRight);

		assertColour("TableHeader.background", paint((JComponent) corner, 10, 10), 5, 5);
	}

	@Test
	public void scrollPaneCornerRules()
	{
		assertNull(new JScrollPane(new JLabel("text")).getCorner(JScrollPane.UPPER_RIGHT_CORNER));

		JScrollPane pane = new JScrollPane(new JTable(5, 3));
		// Changing to another UI removes the themed corner.
		pane.setUI(new BasicScrollPaneUI());
		assertNull(pane.getCorner(JScrollPane.UPPER_RIGHT_CORNER));

		// A caller's corner survives both installing and removing the themed UI
		JLabel own = new JLabel();
		pane.setCorner(JScrollPane.UPPER_RIGHT_CORNER, own);
		// Reinstalling the themed UI must leave a corner the caller has already set in place.
		pane.updateUI();
		assertSame(own, pane.getCorner(JScrollPane.UPPER_RIGHT_CORNER));
		pane.setUI(new BasicScrollPaneUI());
		assertSame(own, pane.getCorner(JScrollPane.UPPER_RIGHT_CORNER));
	}

	// Slider

	@Test
	public void sliderPaintsTrackThumbAndTicks() throws Exception
	{
		BufferedImage image = paint(slider(JSlider.HORIZONTAL));

		assertTrue(imageHas(image, "Slider.default"));
		assertTrue(imageHas(image, "Slider.tickColor"));
		assertColour("Slider.track", image, 150, trackInterior(image, JSlider.HORIZONTAL, 150));
	}

	@Test
	public void sliderFillsBehindThumb() throws Exception
	{
		// The thumb sits at the middle of the 200-pixel slider, between these two columns
		JSlider slider = slider(JSlider.HORIZONTAL);
		slider.putClientProperty("JSlider.isFilled", Boolean.TRUE);
		BufferedImage image = paint(slider);
		// Column 50 lies between the minimum and the thumb, so it is filled, while column 150 is
		// not.
		assertColour("Slider.borderColor", image, 50, trackInterior(image, JSlider.HORIZONTAL, 50));
		assertColour("Slider.track", image, 150, trackInterior(image, JSlider.HORIZONTAL, 150));

		slider.setInverted(true);
		image = paint(slider);
		// Inverting puts the minimum on the right, so the fill moves to that side.
		assertColour("Slider.track", image, 50, trackInterior(image, JSlider.HORIZONTAL, 50));
		assertColour("Slider.borderColor", image, 150, trackInterior(image, JSlider.HORIZONTAL, 150));

		// A vertical slider has its minimum at the bottom, so it fills from there up to the thumb
		slider = slider(JSlider.VERTICAL);
		slider.putClientProperty("JSlider.isFilled", Boolean.TRUE);
		image = paint(slider);
		assertColour("Slider.track", image, trackInterior(image, JSlider.VERTICAL, 50), 50);
		assertColour("Slider.borderColor", image, trackInterior(image, JSlider.VERTICAL, 150), 150);
	}

	@Test
	public void disabledSlider() throws Exception
	{
		JSlider slider = slider(JSlider.HORIZONTAL);
		slider.setEnabled(false);
		BufferedImage image = paint(slider);

		assertTrue(imageHas(image, "Slider.disabled"));
		assertFalse(imageHas(image, "Slider.default"));
		// A disabled track's interior is painted in the outer highlight instead of the track
		// colour.
		assertColour("Slider.trackOuterHighlight", image, 150, trackInterior(image, JSlider.HORIZONTAL, 150));
	}

	@Test
	public void verticalSliderThumb() throws Exception
	{
		BufferedImage image = paint(slider(JSlider.VERTICAL));

		// The thumb's widest row runs from its left edge to the point
		int rgb = UIManager.getColor("Slider.default").getRGB();
		int widest = 0;
		for (int y = 0; y < image.getHeight(); y++)
		{
			int first = -1;
			for (int x = 0; x < image.getWidth(); x++)
			{
				if (image.getRGB(x, y) == rgb)
				{
					// The first match in a row stays fixed, so the width also spans any gaps up to
					// the last match.
					first = (first < 0) ? x : first;
					widest = Math.max(widest, x - first + 1);
				}
			}
		}
		assertEquals(15, widest);
	}

	@Test
	public void labelsAddSpacing()
	{
		// The preferred size across the slider is the thumb's, the largest label's and the spacing
		JSlider slider = new JSlider(0, 100, 50);
		slider.setMajorTickSpacing(50);
		slider.setPaintLabels(true);
		HPSliderUI ui = (HPSliderUI) slider.getUI();
		JComponent widest = (JComponent) slider.getLabelTable().get(100);
		int height = ui.getThumbSize().height + widest.getPreferredSize().height;
		// The label spacing is added once, on top of the thumb and label sizes.
		assertEquals(height + ui.HORZ_LABEL_SPACE, slider.getPreferredSize().height);

		slider.setOrientation(JSlider.VERTICAL);
		int width = ui.getThumbSize().width + widest.getPreferredSize().width;
		assertEquals(width + ui.VERT_LABEL_SPACE, slider.getPreferredSize().width);
	}

	// A slider with ticks every 10 and 20 and labels, inside a panel whose background it takes
	private static JSlider slider(int orientation)
	{
		JSlider slider = new JSlider(orientation, 0, 100, 50);
		slider.setMajorTickSpacing(20);
		slider.setMinorTickSpacing(10);
		slider.setPaintTicks(true);
		slider.setPaintLabels(true);
		new JPanel().add(slider);
		// Wide and tall enough for either orientation's preferred size
		slider.setSize(200, 200);
		return slider;
	}

	// Lets the slider handle its resize, which Swing hands on through the event queue
	private static BufferedImage paint(JSlider slider) throws Exception
	{
		// The empty task returns only after the events queued before it have run. This must be
		// called off the event dispatch thread, where invokeAndWait throws.
		SwingUtilities.invokeAndWait(() -> { });
		return paint(slider, slider.getWidth(), slider.getHeight());
	}

	private static BufferedImage paint(JComponent c, int width, int height)
	{
		c.setSize(width, height);
		// With no window, nothing else lays the component out, so children such as the scroll bar
		// buttons get their bounds here.
		c.doLayout();
		// ARGB leaves unpainted pixels fully transparent, so they never match an opaque theme
		// colour.
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics g = image.createGraphics();
		c.paint(g);
		g.dispose();
		return image;
	}

	// The track interior starts two pixels inside its outline's top or left edge, found by
	// scanning across the track at the given point along it
	private static int trackInterior(BufferedImage image, int orientation, int along)
	{
		int rgb = UIManager.getColor("Slider.borderColor").getRGB();
		int across = 0;
		// There is no bound: if the line has no border-coloured pixel, getRGB throws once across
		// runs off the image.
		while ((orientation == JSlider.HORIZONTAL ? image.getRGB(along, across) : image.getRGB(across, along)) != rgb)
		{
			across++;
		}
		return across + 2;
	}

	private static boolean imageHas(BufferedImage image, String key)
	{
		int rgb = UIManager.getColor(key).getRGB();
		for (int y = 0; y < image.getHeight(); y++)
		{
			for (int x = 0; x < image.getWidth(); x++)
			{
				if (image.getRGB(x, y) == rgb)
				{
					return true;
				}
			}
		}
		return false;
	}

	private static void assertColour(String key, BufferedImage image, int x, int y)
	{
		// The key is the failure message, and hex strings make both colours readable in it. Alpha
		// must match as well.
		assertEquals(key, Integer.toHexString(UIManager.getColor(key).getRGB()), Integer.toHexString(image.getRGB(x, y)));
	}
}
