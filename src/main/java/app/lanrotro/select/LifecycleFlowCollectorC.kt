/*
 * Runs collectValues while the owner is STARTED, cancelling it on stop and starting a new
 * collection each time the owner is started again.
 */
package app.lanrotro.select

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun Flow<Any?>.collectValuesOnLifecycle(owner: LifecycleOwner, block: Function2<Any?, Any?, Any?>) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { this@collectValuesOnLifecycle.collectValues(block) }
}
