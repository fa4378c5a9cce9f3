/*
 * An empty class with a private constructor, so no instance can be made.
 */
package app.home.flow

internal class CompilerMarkerC private constructor()
