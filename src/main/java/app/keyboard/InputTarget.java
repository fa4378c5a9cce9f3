package app.keyboard;

/**
 * What input commands are sent to; NoOpTarget is the one that drops them. It has no members.
 */
public interface InputTarget {
}
