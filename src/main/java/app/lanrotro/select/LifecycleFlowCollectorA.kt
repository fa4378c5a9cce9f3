package app.lanrotro.select

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.v0_2
import kotlinx.coroutines.flow.Flow

/**
 * Hands this flow and the block to repeatOnLifecycle(STARTED) under the owner, wrapped in CollectFlowCoroutine with no
 * continuation yet.
 */
suspend fun Flow<Any?>.collectCoroutineOnLifecycle(owner: LifecycleOwner, block: Function2<Any?, Any?, Any?>) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED, CollectFlowCoroutine(this, block, null))
}
