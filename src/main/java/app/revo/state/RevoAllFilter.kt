/*
 * Named state transitions applied through stateHolder.update. Each constant is a function that
 * copies the view state and changes only the flags it lists, leaving the model and every other
 * field unchanged.
 */
package app.revo.state

enum class RevoAllFilter :
    (RevoAllConfirmViewState) -> RevoAllConfirmViewState {

    START {
        override fun invoke(
            state: RevoAllConfirmViewState,
        ): RevoAllConfirmViewState =
            state.copy(
                isLoading = true,
            )
    },
    /**
     * This is the only filter that sets isExecuteRevoAllCompleted, and none of these filters
     * clears it.
     */
    CONFIRM_LOADED {
        override fun invoke(
            state: RevoAllConfirmViewState,
        ): RevoAllConfirmViewState = state.copy(
            isLoading = false,
            isExecuteRevoAllCompleted = true
        )
    },
    FINISHED {
        override fun invoke(
            state: RevoAllConfirmViewState,
        ): RevoAllConfirmViewState = state.copy(
            isLoading = false,
        )
    },
    /**
     * Hides the error but leaves the content as it was.
     */
    LOGOUT_START {
        override fun invoke(
            state: RevoAllConfirmViewState,
        ): RevoAllConfirmViewState = state.copy(
            isLoading = true,
            isVisibleError = false
        )
    },
    /**
     * Leaves content visibility as it was.
     */
    LOGOUT_CONFIRMED {
        override fun invoke(
            state: RevoAllConfirmViewState,
        ): RevoAllConfirmViewState = state.copy(
            isLoading = false,
            isVisibleError = false
        )
    },
    /**
     * Apart from EXECUTE_START, this is the only filter that hides the content.
     */
    LOGOUT_DONE {
        override fun invoke(
            state: RevoAllConfirmViewState,
        ): RevoAllConfirmViewState = state.copy(
            isLoading = false,
            isVisibleError = true,
            isVisibleContent = false
        )
    },
    EXECUTE_START {
        override fun invoke(
            state: RevoAllConfirmViewState,
        ): RevoAllConfirmViewState = state.copy(
            isLoading = true,
            isVisibleError = false,
            isVisibleContent = false
        )
    },
    /**
     * Shows the error without touching the content, which EXECUTE_START has already hidden.
     */
    EXECUTE_DONE {
        override fun invoke(
            state: RevoAllConfirmViewState,
        ): RevoAllConfirmViewState = state.copy(
            isLoading = false,
            isVisibleError = true
        )
    },
}
