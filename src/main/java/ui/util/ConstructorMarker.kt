/*
 * Declares an empty class with no members; any meaning comes from where it is used as a type.
 */
package ui.util

class ConstructorMarker
