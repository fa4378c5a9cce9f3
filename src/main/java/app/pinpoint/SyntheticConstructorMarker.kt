/*
 * Declares an empty public class with no members or behaviour.
 */
package app.pinpoint

public class SyntheticConstructorMarker
