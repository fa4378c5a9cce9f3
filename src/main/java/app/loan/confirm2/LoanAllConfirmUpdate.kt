/*
 * State reducers that the view model passes to its state update. Each object is a function that
 * returns a copy of LoanAllConfirmViewState with only loading and visibility flags changed, so the
 * loaded model and the other fields pass through untouched.
 */
package app.loan.confirm2

sealed interface LoanAllConfirmUpdate : (LoanAllConfirmViewState) -> LoanAllConfirmViewState {
    object Loading : LoanAllConfirmUpdate {
        override fun invoke(state: LoanAllConfirmViewState): LoanAllConfirmViewState {
            return state.copy(
                isLoading = true,
            )
        }
    }

    /**
     * The only reducer that sets isExecuteLoanAllCompleted, and none of them resets it.
     */
    object Loaded : LoanAllConfirmUpdate {
        override fun invoke(state: LoanAllConfirmViewState): LoanAllConfirmViewState {
            return state.copy(
                isLoading = false,
                isExecuteLoanAllCompleted = true,
            )
        }
    }

    /**
     * Touches only isLoading, leaving whatever content or error view was showing.
     */
    object Idle : LoanAllConfirmUpdate {
        override fun invoke(state: LoanAllConfirmViewState): LoanAllConfirmViewState {
            return state.copy(
                isLoading = false,
            )
        }
    }

    /**
     * Clears any error view while showing the loader, but keeps content visibility as it was.
     */
    object Submitting : LoanAllConfirmUpdate {
        override fun invoke(state: LoanAllConfirmViewState): LoanAllConfirmViewState {
            return state.copy(
                isLoading = true,
                isVisibleError = false,
            )
        }
    }

    object Completed : LoanAllConfirmUpdate {
        override fun invoke(state: LoanAllConfirmViewState): LoanAllConfirmViewState {
            return state.copy(
                isLoading = false,
                isVisibleError = false,
            )
        }
    }

    /**
     * Unlike Error, Failed also hides the content, leaving only the error view.
     */
    object Failed : LoanAllConfirmUpdate {
        override fun invoke(state: LoanAllConfirmViewState): LoanAllConfirmViewState {
            return state.copy(
                isLoading = false,
                isVisibleContent = false,
                isVisibleError = true,
            )
        }
    }

    /**
     * Hides content and error together, so only the loader shows during a reload.
     */
    object Refreshing : LoanAllConfirmUpdate {
        override fun invoke(state: LoanAllConfirmViewState): LoanAllConfirmViewState {
            return state.copy(
                isLoading = true,
                isVisibleContent = false,
                isVisibleError = false,
            )
        }
    }

    object Error : LoanAllConfirmUpdate {
        override fun invoke(state: LoanAllConfirmViewState): LoanAllConfirmViewState {
            return state.copy(
                isLoading = false,
                isVisibleError = true,
            )
        }
    }
}
