/*
 * Declares an empty internal class with no members, constructor arguments or behaviour.
 */
package app.pointtop

internal class EmptyHolder
