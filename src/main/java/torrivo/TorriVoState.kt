/*
 * Sealed base type for the one-off values that the actions emit through viewModel.events.
 */
package torrivo

sealed class TorriVoState
