package app.login2

data class LoginUiState(
    val webIdUiState: WebIdUiState = WebIdUiState(),
    val passwordUiState: PasswordUiState = PasswordUiState(),
    val yearMonthUiState: YearMonthUiState = YearMonthUiState(),
    val saveLogin: Boolean = true,
    val isLoading: Boolean = false,
) {
    /**
     * Computed once at construction, so a copy with new field states is needed to refresh it.
     */
    val canLogin: Boolean =
        webIdUiState.isWebIdValid &&
                passwordUiState.isPasswordValid &&
                yearMonthUiState.isInputted
}
