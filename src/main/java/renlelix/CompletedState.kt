/*
 * Event emitted by the entry loader when no application number exists.
 */
package renlelix

object CompletedState : UiState()
