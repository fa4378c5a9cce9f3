/*
 * Sealed root of the outcome events emitted through RenleLixViewModel.effects.
 */
package app.pup.entry

sealed class RenleLixState
