/*
 * Drives the Swing alarm form through its fields and done button, then checks what lands in a
 * temporary folder. fill sets the inputs on the event thread, and the frame is created only on
 * first use. One test expects two clicks to leave two files with the given alarm text. The other
 * expects a path to a plain file to show a message dialog and write nothing.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AlarmWriterGUISampleTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder() ;
	AlarmWriterGUISample frame ;
	
	void fill(String path, String severity) throws Exception
	{
		SwingUtilities.invokeAndWait(() ->
		{
			if(frame == null)
			{
				frame = new AlarmWriterGUISample() ;
			}
			frame.path.setText(path) ;
			frame.alarmer.setText("pump") ;
			frame.alarmtext.setText("pressure " + severity) ;
			frame.severity.setSelectedItem(severity) ;
		}) ;
	}
	
	@After
	public void closeFrame() throws Exception
	{
		// Runs after each test and relies on fill having created the frame.
		SwingUtilities.invokeAndWait(() -> frame.dispose()) ;
	}
	
	@Test
	public void eachClickWritesOneAlarmFile() throws Exception
	{
		File dir = folder.getRoot() ;
		fill(dir.getPath(), "LOW") ;
		SwingUtilities.invokeAndWait(() -> frame.doneButton.doClick()) ;
		fill(dir.getPath(), "HIGH") ;
		SwingUtilities.invokeAndWait(() -> frame.doneButton.doClick()) ;
		String[] alarms = new String[2] ;
		File[] files = dir.listFiles() ;
		assertEquals(2, files.length) ;
		for(int i = 0 ; i < 2 ; i++)
		{
			alarms[i] = Files.readString(files[i].toPath()) ;
		}
		// listFiles gives no set order, so contents are sorted first; "...HIGH..." sorts before
		// "...LOW...".
		Arrays.sort(alarms) ;
		assertArrayEquals(new String[] {"alarmer=pump\nseverity=HIGH\ntext=pressure HIGH\n", "alarmer=pump\nseverity=LOW\ntext=pressure LOW\n"}, alarms) ;
	}
	
	@Test
	public void pathThatIsNoDirectoryShowsDialogAndWritesNothing() throws Exception
	{
		File notDir = folder.newFile("notadir") ;
		fill(notDir.getPath(), "MEDIUM") ;
		// invokeLater, not invokeAndWait, since a modal dialog would block the click until it
		// closes.
		SwingUtilities.invokeLater(() -> frame.doneButton.doClick()) ;
		JDialog dialog = null ;
		// Polls at most 100 times, 50 ms apart, so about five seconds.
		for(int i = 0 ; i < 100 && dialog == null ; i++)
		{
			Thread.sleep(50) ;
			for(Window w : Window.getWindows())
			{
				if(w instanceof JDialog && w.isShowing())
				{
					dialog = (JDialog) w ;
				}
			}
		}
		JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0) ;
		assertEquals("The entered path is not a valid directory.", pane.getMessage()) ;
		SwingUtilities.invokeAndWait(dialog::dispose) ;
		// Only the plain file exists, and it stays empty.
		assertArrayEquals(new String[] {"notadir"}, folder.getRoot().list()) ;
		assertEquals(0, notDir.length()) ;
	}
}
