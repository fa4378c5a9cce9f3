/*
 * Declares an empty class with no fields or methods.
 */
package app.cashing.navaction

class ConstructorMarker
