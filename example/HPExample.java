import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import VelnoVio.HPLookAndFeel;

/**
 * Shows the themed scroll bars, scroll pane corner and sliders in one window.
 * Run after building: java -cp target/classes example/HPExample.java
 */
public class HPExample
{
	public static void main(String[] args) throws Exception
	{
		// Set before any component is built, so the table, scroll bars and sliders created below
		// all get the themed delegates.
		UIManager.setLookAndFeel(new HPLookAndFeel());

		SwingUtilities.invokeLater(() ->
		{
			// A table larger than its view, so both scroll bars and the header corner show
			JTable table = new JTable(40, 12);
			// Keeps the twelve columns at their own widths instead of squeezing them into the
			// view, which is what brings up the horizontal scroll bar.
			table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

			JSlider filled = new JSlider(0, 100, 40);
			filled.setMajorTickSpacing(20);
			filled.setMinorTickSpacing(5);
			filled.setPaintTicks(true);
			filled.setPaintLabels(true);
			// Makes the themed slider fill its track from the minimum up to the thumb.
			filled.putClientProperty("JSlider.isFilled", Boolean.TRUE);

			JSlider vertical = new JSlider(JSlider.VERTICAL, 0, 50, 20);
			vertical.setMajorTickSpacing(10);
			vertical.setMinorTickSpacing(5);
			vertical.setPaintTicks(true);
			vertical.setPaintLabels(true);

			JSlider disabled = new JSlider(0, 100, 70);
			disabled.setEnabled(false);

			JPanel sliders = new JPanel(new GridLayout(2, 1));
			sliders.add(filled);
			sliders.add(disabled);

			JFrame frame = new JFrame("HP look and feel");
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.add(new JScrollPane(table), BorderLayout.CENTER);
			frame.add(sliders, BorderLayout.SOUTH);
			frame.add(vertical, BorderLayout.EAST);
			frame.setSize(600, 420);
			frame.setVisible(true);
		});
	}
}
