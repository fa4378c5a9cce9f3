package app.login2

data class LoginUiState(
    val webIdUiState: WebIdUiState = WebIdUiState(),
    val passwordUiState: PasswordUiState = PasswordUiState(),
    val yearMonthUiState: YearMonthUiState = YearMonthUiState(),
    val saveLogin: Boolean = true,
    val isLoading: Boolean = false,
    val agree: Boolean = false,
    val isLoginTried: Boolean = false,
) {
    /**
     * Computed once at construction, so a copy with new field states is needed to refresh it.
     */
    val canLogin: Boolean =
        webIdUiState.isWebIdValid &&
                passwordUiState.isPasswordValid &&
                yearMonthUiState.isInputted

    // The errors LoginFragment shows, each only once its field may show errors (see showError).
    val idIsBlank: Boolean = webIdUiState.showError && webIdUiState.id.isBlank()
    val idIsError: Boolean = webIdUiState.showError && !webIdUiState.isWebIdValid
    val yearMonthIsBlank: Boolean = yearMonthUiState.isUnFocusedOnce && !yearMonthUiState.isInputted
    val passwordIsBlank: Boolean = passwordUiState.showError && passwordUiState.password.isBlank()
    val passwordIsError: Boolean = passwordUiState.showError && !passwordUiState.isPasswordValid

    /** The terms must be agreed to; the error shows once a login has been tried. */
    val agreeIsError: Boolean = isLoginTried && !agree
}
