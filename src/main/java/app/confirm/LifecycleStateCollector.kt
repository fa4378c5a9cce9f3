/*
 * Collects view states only while the owner is at least STARTED. A fresh collection starts on each
 * return to STARTED and is cancelled when the lifecycle drops below it, and the call suspends
 * until the owner is destroyed.
 */
package app.confirm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.revo.confirm.RevoSelectConfirmViewState
import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<RevoSelectConfirmViewState>.collectWithLifecycle(
    owner: LifecycleOwner,
    collector: suspend (RevoSelectConfirmViewState) -> Unit
) {
    // run makes the owner the receiver for the repeatOnLifecycle extension.
    owner.run {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectConfirmState(collector)
        }
    }
}
