package MelnoVio;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public class SMSSend implements CommandListener, Runnable {

	ApplicationMidlet AppMidlet;
	public Form mainForm;
	public Displayable resumeScreen;
	private TextField numberField;
	private Command sendCommand;
	private Command backCommand;
	private String message;

	public SMSSend(ApplicationMidlet appMidlet) {
		AppMidlet = appMidlet;
		mainForm = new Form("Share by SMS");
		numberField = new TextField("Number", "", 20, TextField.PHONENUMBER);
		mainForm.append(numberField);
		sendCommand = new Command("Send", Command.OK, 1);
		backCommand = new Command("Back", Command.BACK, 2);
		mainForm.addCommand(sendCommand);
		mainForm.addCommand(backCommand);
		mainForm.setCommandListener(this);
		// resumeScreen is the form itself, so showing this screen again shows the number form with
		// the number already typed.
		resumeScreen = mainForm;
	}

	/* keeps the text to send */
	public void SMSSendInit(Display display, String text) {
		message = text;
	}

	public void commandAction(Command c, Displayable d) {
		if (c == backCommand) {
			AppMidlet.StartTutorialScreen();
		} else if (numberField.getString().length() == 0) {
			CommanFunctions.showAlert("Please enter a number");
		} else {
			// Sending runs on its own thread because opening and sending over a message connection
			// can block, and commandAction runs on the UI thread.
			new Thread(this).start();
		}
	}

	/* sends the text as an SMS off the UI thread */
	public void run() {
		try {
			MessageConnection connection = (MessageConnection) Connector
					.open("sms://" + numberField.getString());
			TextMessage sms = (TextMessage) connection
					.newMessage(MessageConnection.TEXT_MESSAGE);
			sms.setPayloadText(message);
			connection.send(sms);
			connection.close();
			AppMidlet.StartTutorialScreen();
			CommanFunctions.showAlert("Message sent");
		} catch (Exception e) {
			CommanFunctions.showAlert("Message not sent");
		}
	}
}
