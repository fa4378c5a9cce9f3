/*
 * Sealed root for the one-off events that point top handlers emit through effects.
 */
package pointtop

sealed class Effect
