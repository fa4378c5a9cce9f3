package app.keyboard;

/**
 * One edit sent to a text field's input buffer: the type that the command classes of this package
 * (set selection, set composing region, delete surrounding text) share. It has no members.
 */
public interface InputCommand {
}
