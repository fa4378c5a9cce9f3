/*
 * Singleton UI state with no data, one case of UiState.
 */
package renlelix

object EmptyState : UiState()
