/*
 * Installs the basic scroll pane look and, when the viewport holds exactly one JTable and no
 * upper-right corner is set, adds an UpperRight filler painted in the table header background
 * colour. uninstallUI removes that corner only while it is still an UpperRight, so a corner set by
 * other code stays in place.
 */
package VelnoVio;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicScrollPaneUI;

/**
 * A ScrollPaneUI that fills the upper right corner beside a table header.
 */
public class HPScrollPaneUI extends BasicScrollPaneUI
{
	public static ComponentUI createUI(JComponent x)
	{
		return new HPScrollPaneUI();
	}

	public void installUI(JComponent c)
	{
		super.installUI(c);

		// The scrollpane field is set by super.installUI, so this check must come after that call.
		JViewport vp = scrollpane.getViewport();
		if ((vp.getComponentCount() == 1) && (vp.getComponent(0) instanceof JTable) && (scrollpane.getCorner(JScrollPane.UPPER_RIGHT_CORNER) == null))
		{
			scrollpane.setCorner(JScrollPane.UPPER_RIGHT_CORNER, new UpperRight(this));
		}
	}

	// Inner class to fill in upper corner header if we have scrollbar and table
	public static class UpperRight extends JComponent
	{
		// Ref to parent
		private final HPScrollPaneUI _scrollPane;

		public UpperRight(HPScrollPaneUI scrollPane)
		{
			_scrollPane = scrollPane;
		}

		public void paintComponent(Graphics g)
		{
			Dimension size = getSize();
			// The colour is read from UIManager on each paint, so a changed header background
			// shows on the next repaint.
			g.setColor(new ColorUIResource(UIManager.getColor("TableHeader.background")));
			g.fillRect(0, 0, size.width, size.height);
		}
	}

	public void uninstallUI(JComponent c)
	{
		super.uninstallUI(c);

		JScrollPane p = (JScrollPane) c;
		JViewport vp = p.getViewport();
		// The instanceof check leaves any corner not created by installUI untouched.
		if ((vp.getComponentCount() == 1) && (vp.getComponent(0) instanceof JTable) && (p.getCorner(JScrollPane.UPPER_RIGHT_CORNER) instanceof UpperRight))
		{
			p.setCorner(JScrollPane.UPPER_RIGHT_CORNER, null);
		}
	}
}
