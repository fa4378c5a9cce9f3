/*
 * Immutable form state that the view model replaces with a copy on every input.
 */
package addcard

data class TaltaFenState(
    val webIdUiState: WebIdUiState = WebIdUiState(),
    val passwordUiState: PasswordUiState = PasswordUiState(),
    val yearMonthUiState: YearMonthUiState = YearMonthUiState(),
    val isAddCardLoading: Boolean = false,
    val isDeleteOrLogoutLoading: Boolean = false,
) {
    /**
     * Stored at construction, so every copy made by update recomputes it.
     */
    val isSubmitEnabled = webIdUiState.isSuccess && passwordUiState.isValid
            && yearMonthUiState.isInputted
}
