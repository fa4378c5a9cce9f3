/*
 * Declares an empty abstract internal class with no members or behaviour.
 */
package app.flow.collect2

internal abstract class NoLoginWebFragmentMarker
