/*
 * Collects view states, running the suspending action for each one until the flow completes or is
 * cancelled; the lifecycle state collector calls it to do its collecting.
 */
package app.confirm

import app.revo.confirm.RevoSelectConfirmViewState
import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<RevoSelectConfirmViewState>.collectConfirmState(
    action: suspend (RevoSelectConfirmViewState) -> Unit
) {
    collect { action(it) }
}
