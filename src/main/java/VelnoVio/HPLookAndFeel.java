package VelnoVio;

import javax.swing.UIDefaults;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * The look and feel that installs the themed delegates and holds the theme's colours and border.
 * Everything else is Metal's.
 */
public class HPLookAndFeel extends MetalLookAndFeel
{
	protected void initClassDefaults(UIDefaults table)
	{
		// Metal's mappings go in first, so these three entries replace its own and every other
		// component keeps Metal's delegate.
		super.initClassDefaults(table);

		Object[] uiDefaults = {
			"ScrollBarUI", "VelnoVio.HPScrollBarUI",
			"ScrollPaneUI", "VelnoVio.HPScrollPaneUI",
			"SliderUI", "VelnoVio.HPSliderUI"
		};
		// The delegates are looked up by these class names, so the names must stay fully
		// qualified.
		table.putDefaults(uiDefaults);
	}

	protected void initComponentDefaults(UIDefaults table)
	{
		// Must run first, because Slider.focus3D below reads Metal's Slider.focus, which is absent
		// before this call.
		super.initComponentDefaults(table);

		// Thumbs and buttons are blue, pressed ones a darker blue, disabled ones grey; each 3D
		// shade is a darker tone of its plain colour
		ColorUIResource themeDefault = new ColorUIResource(74, 120, 196);
		// ColorUIResource marks these as look and feel defaults, so they can be told apart from
		// colours a caller sets. darker() returns a plain Color, which is why its results are
		// wrapped again below.
		ColorUIResource themeDown = new ColorUIResource(48, 88, 160);
		ColorUIResource themeDisabled = new ColorUIResource(184, 184, 184);

		Object[] defaults = {
			"ScrollBar.default", themeDefault,
			"ScrollBar.default3D", new ColorUIResource(themeDefault.darker()),
			"ScrollBar.down", themeDown,
			"ScrollBar.down3D", new ColorUIResource(themeDown.darker()),
			"ScrollBar.disabled", themeDisabled,
			"ScrollBar.disabled3D", new ColorUIResource(themeDisabled.darker()),
			"ScrollBar.border", new BorderUIResource.EmptyBorderUIResource(0, 0, 0, 0),

			"Slider.track", new ColorUIResource(214, 224, 240),
			"Slider.trackInnerHighlight", new ColorUIResource(150, 150, 150),
			"Slider.trackOuterHighlight", new ColorUIResource(255, 255, 255),
			"Slider.borderColor", new ColorUIResource(40, 72, 130),
			"Slider.default", themeDefault,
			"Slider.default3D", new ColorUIResource(themeDefault.darker()),
			"Slider.focus3D", new ColorUIResource(table.getColor("Slider.focus").darker()),
			"Slider.disabled", themeDisabled,
			"Slider.disabled3D", new ColorUIResource(themeDisabled.darker())
		};
		table.putDefaults(defaults);
	}
}
