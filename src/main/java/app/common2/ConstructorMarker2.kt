/*
 * Declares an empty class with no properties, methods or constructor parameters.
 */
package app.common2

class ConstructorMarker2
