/*
 * Sealed base of the emitted states, so a when over it can be exhaustive.
 */
package renlelix

sealed class UiState
