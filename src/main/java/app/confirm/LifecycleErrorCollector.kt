/*
 * Collects a flow only while the owner is at least STARTED. Collection restarts each time the
 * owner returns to STARTED and is cancelled when it drops below that, and the call suspends until
 * the owner is destroyed.
 */
package app.confirm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<T>.collectErrorsWithLifecycle(
    owner: LifecycleOwner,
    collector: suspend (T) -> Unit
) {
    owner.run {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectConfirmErrors(collector)
        }
    }
}
