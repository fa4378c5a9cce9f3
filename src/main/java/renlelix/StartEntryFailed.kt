/*
 * Failure case of UiState that carries an error entity.
 */
package renlelix

data class StartEntryFailed(val errorEntity: app.error2.ErrorEntity) : UiState()
