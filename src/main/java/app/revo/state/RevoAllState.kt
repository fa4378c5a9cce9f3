package app.revo.state

import app.error2.ErrorEntity

/**
 * Closed set of one-shot events emitted to the confirm screen.
 */
sealed class RevoAllState {
    /** Hands the error of a failed load, change or logout to [action]; Idle passes by. */
    fun onError(action: (ErrorEntity) -> Unit) {
        when (this) {
            is LoadRevoAllConfirmInfoFailed -> action(errorEntity)
            is ExecuteRevoAllFailed -> action(errorEntity)
            is LogoutFailed -> action(errorEntity)
            Idle -> Unit
        }
    }
}
