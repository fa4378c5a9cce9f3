/*
 * Holds the state reducers that the coroutines pass to savedStateStore.update; each one copies a
 * RevoSelectConfirmViewState with new flags. The Started reducers set loading and clear
 * errorEntity. The Finished reducers clear loading and leave errorEntity for the caller to set on
 * the copy.
 */
package app.revo.confirm

internal object StateTransition {
    val ExecuteStarted: (RevoSelectConfirmViewState) -> RevoSelectConfirmViewState = {
        it.copy(isLoading = true, errorEntity = null)
    }

    /**
     * ExecuteRevoSelectCoroutine applies this on success, marking the execution completed while
     * clearing loading.
     */
    val ConfirmInfoLoaded: (RevoSelectConfirmViewState) -> RevoSelectConfirmViewState = {
        it.copy(isLoading = false, isExecuteRevoSelectCompleted = true)
    }

    /**
     * Leaves isVisibleError and content visibility unchanged, unlike LogoutFinished and
     * LoadConfirmInfoFinished.
     */
    val ExecuteFinished: (RevoSelectConfirmViewState) -> RevoSelectConfirmViewState = {
        it.copy(isLoading = false)
    }

    val LogoutStarted: (RevoSelectConfirmViewState) -> RevoSelectConfirmViewState = {
        it.copy(isLoading = true, isVisibleError = false, errorEntity = null)
    }

    val LogoutSucceeded: (RevoSelectConfirmViewState) -> RevoSelectConfirmViewState = {
        it.copy(isLoading = false, isVisibleError = false)
    }

    val LogoutFinished: (RevoSelectConfirmViewState) -> RevoSelectConfirmViewState = {
        it.copy(isLoading = false, isVisibleError = true, isVisibleContent = false)
    }

    val LoadConfirmInfoStarted: (RevoSelectConfirmViewState) -> RevoSelectConfirmViewState = {
        it.copy(isLoading = true, isVisibleError = false, isVisibleContent = false, errorEntity = null)
    }

    val LoadConfirmInfoFinished: (RevoSelectConfirmViewState) -> RevoSelectConfirmViewState = {
        it.copy(isLoading = false, isVisibleError = true)
    }
}
