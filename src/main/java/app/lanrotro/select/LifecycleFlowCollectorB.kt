package app.lanrotro.select

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Runs collectFlow inside repeatOnLifecycle(STARTED), so collection is tied to the owner's lifecycle.
 */
suspend fun Flow<Any?>.collectOnLifecycle(owner: LifecycleOwner, block: Function2<Any?, Any?, Any?>) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { this@collectOnLifecycle.collectFlow(block) }
}
