package app.lanrotro.select

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import lanrotro.CollectFlowCoroutine
import kotlinx.coroutines.flow.Flow

/**
 * Hands this flow and the block to repeatOnLifecycle(STARTED) under the owner, wrapped in CollectFlowCoroutine.
 */
suspend fun Flow<Any?>.collectCoroutineOnLifecycle(owner: LifecycleOwner, block: Function2<Any?, Any?, Any?>) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED, CollectFlowCoroutine(this, block))
}
