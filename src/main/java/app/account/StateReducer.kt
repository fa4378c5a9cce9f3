/*
 * Wraps a state-to-state function so that named reducers can be handed to reduceOnCall. Each
 * constant returns a fresh copy and leaves the fields it does not name unchanged.
 */
package app.account

class StateReducer(private val reduce: (BankAccountOpeningConfirmState) -> BankAccountOpeningConfirmState) :
    (BankAccountOpeningConfirmState) -> BankAccountOpeningConfirmState {

    override fun invoke(state: BankAccountOpeningConfirmState): BankAccountOpeningConfirmState {
        return reduce(state)
    }

    companion object {
        val RESET: StateReducer = StateReducer {
            it.copy(sdkErrorResId = null)
        }

        /**
         * SET_ERROR, SET_ERROR_ONLY, CLEAR_LOADING, CLEAR_ERROR and CLEAR_STATUS all delegate to
         * withError, so each one ends with isLoading false and isError true.
         */
        val SET_ERROR: StateReducer = StateReducer {
            it.withError()
        }

        val SET_ERROR_ONLY: StateReducer = StateReducer {
            it.withError()
        }

        val SET_LOADING: StateReducer = StateReducer {
            it.copy(
                isLoading = true,
                isError = false
            )
        }

        /**
         * Resets the three flags but leaves sdkErrorResId as it was.
         */
        val CLEAR_SDK_ERROR: StateReducer = StateReducer {
            it.copy(
                isLoading = false,
                isError = false,
                isApplicationFinished = false
            )
        }

        val CLEAR_LOADING: StateReducer = StateReducer {
            it.withError()
        }

        val CLEAR_ERROR: StateReducer = StateReducer {
            it.withError()
        }

        val CLEAR_FINISHED: StateReducer = StateReducer {
            it.copy(isLoading = false)
        }

        /**
         * Sets loading and finished together, which turns both isButtonEnabled and
         * showContentScreen false.
         */
        val CLEAR_ACCEPTANCE: StateReducer = StateReducer {
            it.copy(
                isLoading = true,
                isError = false,
                isApplicationFinished = true
            )
        }

        val CLEAR_STATUS: StateReducer = StateReducer {
            it.withError()
        }

        val CLEAR_APPLICATION: StateReducer = StateReducer {
            it.copy(
                isLoading = true,
                isError = false
            )
        }
    }
}
