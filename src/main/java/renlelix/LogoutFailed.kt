/*
 * Carries the error emitted when the logout call fails.
 */
package renlelix

data class LogoutFailed(val errorEntity: app.error2.ErrorEntity) : UiState()
