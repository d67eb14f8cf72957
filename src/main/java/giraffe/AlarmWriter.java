package giraffe;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

/**
 * Writes alarms into a directory, one file per alarm, for a monitoring program that reads alarms
 * from that directory.
 */
public class AlarmWriter
{
	File directory ;
	
	public AlarmWriter(String path) 
	{
		directory = new File(path) ;
	}
	
	public void writeAlarm(String alarmer, String severity, String alarmText)
	{
		try
		{
			// Each alarm gets a new file name, so a later alarm never overwrites an earlier one.
			File alarm = File.createTempFile("alarm", ".txt", directory) ;
			Files.writeString(alarm.toPath(), "alarmer=" + alarmer + "\nseverity=" + severity + "\ntext=" + alarmText + "\n") ;
		}
		catch(IOException e)
		{
			throw new UncheckedIOException(e) ;
		}
	}
}
