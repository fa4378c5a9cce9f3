/*
 * Emitted after the logout use case succeeds and state resets.
 */
package renlelix

object SuccessState : UiState()
