/*
 * Empty marker interface; it declares no members.
 */
package app.markers3;

public interface Labeled {
}
