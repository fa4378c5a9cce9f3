/*
 * Carries the error emitted when loading bank account info fails.
 */
package renlelix

data class GetBankAccountInfoFailed(val errorEntity: app.error2.ErrorEntity) : UiState()
