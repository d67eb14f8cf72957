/*
 * A Swing form collects a directory path, an alarmer name, alarm text and a severity, then hands
 * them to an AlarmWriter for that directory. The constructor builds the nested panels, packs the
 * window and shows it. The object is also the listener for both buttons, so actionPerformed tells
 * them apart by event source. Alarm checks that the path names an existing directory before
 * writing and shows a dialog otherwise. Close ends the whole program.
 */
import giraffe.AlarmWriter;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class AlarmWriterGUISample extends JFrame implements ActionListener
{
	/**
	 * These fields are read only when a button is clicked, so each alarm uses whatever the fields
	 * hold at that moment.
	 */
	JTextField path, alarmer, alarmtext ; 
	/**
	 * The three severity strings are the only choices, so the value passed on is always one of
	 * them. Adding the first item to an empty combo box selects it, so the selection is never
	 * null.
	 */
	JComboBox severity ;
	JButton doneButton ; 
	JButton cancelButton ; 
	
	public AlarmWriterGUISample() 
	{
		this.setTitle("AlarmWriter GUI Sample") ; 
		path = new JTextField(15) ;
		alarmer = new JTextField(15) ; 
		alarmtext = new JTextField(15) ; 
		
		severity = new JComboBox() ; 
		severity.addItem("LOW") ; 
		severity.addItem("MEDIUM") ; 
		severity.addItem("HIGH") ; 
		
		JLabel instruction1 = new JLabel("Enter the path to the directory where you want the alarm") ;
		JLabel instruction2 = new JLabel("to be written, enter alarmer, alarm text and severity and") ;
		JLabel instruction3 = new JLabel("click 'Alarm' to generate the alarm. If Giraffe isn't ") ;
		JLabel instruction4 = new JLabel("running, it will read the alarm when it is started if it") ;
		JLabel instruction5 = new JLabel("is configured to read alarms from the directory you are") ;
		JLabel instruction6 = new JLabel("writing to.") ;
		
		JLabel pathLabel = new JLabel("Path :") ;
		JLabel alarmerLabel = new JLabel("Alarmer :") ;
		JLabel alarmTextLabel = new JLabel("Alarm text :") ;
		JLabel severityLabel = new JLabel("Severity :") ;
		
		doneButton = new JButton ("Alarm") ; 
		// Both buttons share this one listener. actionPerformed compares the event source by
		// identity to decide which button was pressed.
		doneButton.addActionListener(this) ; 
		cancelButton = new JButton("Close") ; 
		cancelButton.addActionListener(this) ; 
		
		JPanel instructionPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT)) ; 
		instructionPanel1.add(instruction1) ; 
		JPanel instructionPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT)) ; 
		instructionPanel2.add(instruction2) ; 
		JPanel instructionPanel3 = new JPanel(new FlowLayout(FlowLayout.LEFT)) ;
		instructionPanel3.add(instruction3) ; 
		JPanel instructionPanel4 = new JPanel(new FlowLayout(FlowLayout.LEFT)) ;
		instructionPanel4.add(instruction4) ; 
		JPanel instructionPanel5 = new JPanel(new FlowLayout(FlowLayout.LEFT)) ;
		instructionPanel5.add(instruction5) ; 
		JPanel instructionPanel6 = new JPanel(new FlowLayout(FlowLayout.LEFT)) ;
		instructionPanel6.add(instruction6) ;
		
		// Each label and input pair sits in a right-aligned flow row, so labels of different
		// widths still line up their fields on the right. Each row is then wrapped in a vertical
		// box that stacks into formBox.
		JPanel pathRow = new JPanel() ; 
		pathRow.setLayout(new FlowLayout(FlowLayout.RIGHT)) ; 
		pathRow.add(pathLabel) ;
		pathRow.add(path) ; 
		JPanel pathBox = new JPanel() ; 
		pathBox.setLayout(new BoxLayout(pathBox, BoxLayout.Y_AXIS)) ; 
		pathBox.add(pathRow) ; 
		
		JPanel alarmerRow = new JPanel() ; 
		alarmerRow.setLayout(new FlowLayout(FlowLayout.RIGHT)) ; 
		alarmerRow.add(alarmerLabel) ; 
		alarmerRow.add(alarmer) ;
		JPanel alarmerBox = new JPanel() ; 
		alarmerBox.setLayout(new BoxLayout(alarmerBox, BoxLayout.Y_AXIS)) ;
		alarmerBox.add(alarmerRow) ;
		
		JPanel alarmTextRow = new JPanel() ; 
		alarmTextRow.setLayout(new FlowLayout(FlowLayout.RIGHT)) ; 
		alarmTextRow.add(alarmTextLabel) ; 
		alarmTextRow.add(alarmtext) ; 
		JPanel alarmTextBox = new JPanel() ; 
		alarmTextBox.setLayout(new BoxLayout(alarmTextBox, BoxLayout.Y_AXIS));
		alarmTextBox.add(alarmTextRow) ;
		
		JPanel severityRow = new JPanel() ;
		severityRow.setLayout(new FlowLayout(FlowLayout.RIGHT)) ; 
		severityRow.add(severityLabel) ; 
		severityRow.add(severity) ; 
		JPanel severityBox = new JPanel() ;
		severityBox.setLayout(new BoxLayout(severityBox, BoxLayout.Y_AXIS));
		severityBox.add(severityRow) ; 
		
		JPanel buttonRow = new JPanel () ; 
		buttonRow.setLayout(new FlowLayout(FlowLayout.CENTER));
		buttonRow.add(doneButton);
		buttonRow.add(cancelButton) ;
		
		JPanel formBox = new JPanel() ;
		formBox.setLayout(new BoxLayout(formBox, BoxLayout.Y_AXIS)) ; 
		formBox.add(pathBox);
		formBox.add(alarmerBox) ;
		formBox.add(alarmTextBox);
		formBox.add(severityBox);
		formBox.add(Box.createRigidArea(new Dimension(10,0))) ; 
		formBox.add(buttonRow) ;
		
		JPanel mainPanel = new JPanel() ; 
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS)) ;
		mainPanel.add(instructionPanel1) ; 
		mainPanel.add(instructionPanel2) ; 
		mainPanel.add(instructionPanel3) ; 
		mainPanel.add(instructionPanel4) ; 
		mainPanel.add(instructionPanel5) ; 
		mainPanel.add(instructionPanel6) ; 
		mainPanel.add(Box.createRigidArea(new Dimension(15,0))) ; 
		mainPanel.add(formBox) ; 
		mainPanel.add(Box.createRigidArea(new Dimension(10,0))) ;  
		this.getContentPane().add(mainPanel) ; 
		
		// pack sizes the frame to the preferred sizes of all nested panels. It must come before
		// setVisible so the window first appears at that size.
		this.pack() ; 
		this.setVisible(true) ; 
		
	}
	
	public static void main(String[] args)
	{
		// The constructor shows the frame itself, so main only creates it and returns.
		new AlarmWriterGUISample() ;
	}

	public void actionPerformed(ActionEvent event) 
	{
		if(event.getSource() == doneButton)
		{
			// This is false both for a path that does not exist and for one that names a regular
			// file, and either case falls to the dialog below.
			if(new File(path.getText()).isDirectory())
			{
				// A new writer is created on each click from the current path text, so changing
				// the path between clicks redirects later alarms.
				AlarmWriter aw = new AlarmWriter(path.getText()) ;
				// The arguments go in the order alarmer, severity, alarm text, and severity is
				// passed as the selected item's string.
				aw.writeAlarm(alarmer.getText(),severity.getSelectedItem().toString(),alarmtext.getText()) ;
			}
			else
			{
				// The message box is modal over this frame, and no alarm is written.
				JOptionPane.showMessageDialog(this, "The entered path is not a valid directory.");
			}
		}
		else if(event.getSource() == cancelButton)
		{
			// This stops the whole JVM, not just this window.
			System.exit(0) ; 
		}
	}
}
