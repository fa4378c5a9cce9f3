/*
 * Immutable snapshot of the login form, save-login choice and loading flags. isLoginEnabled is
 * derived at construction, so each copy recomputes it.
 */
package app.login4

public data class LoginAuthUiState(
    val webIdUiState: WebIdUiState = WebIdUiState(),
    val passwordUiState: PasswordUiState = PasswordUiState(),
    val yearMonthUiState: YearMonthUiState = YearMonthUiState(),

    val saveLogin: Boolean = false,

    val isLoginLoading: Boolean = false,
    val isLogoutLoading: Boolean = false,
) {
    val isLoginEnabled = webIdUiState.isValid && passwordUiState.isFormatValid
            && yearMonthUiState.isInputted
}
