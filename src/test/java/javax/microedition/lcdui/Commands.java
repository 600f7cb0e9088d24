package javax.microedition.lcdui;

/** Fires a command of a Form or Alert as its soft key does (null: the first one). */
public class Commands {

	/**
	 * Calls the listener directly on the caller's thread and fails if no label matches.
	 */
	public static void fire(Displayable displayable, String label) {
		for (Object command : displayable.getCommands()) {
			if (label == null || label.equals(((Command) command).getLabel())) {
				displayable.getCommandListener().commandAction((Command) command, displayable);
				return;
			}
		}
		throw new AssertionError("no command " + label + " on " + displayable);
	}
}
