package app.lanrotro.select

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.v0_2
import functions.TwoArgFunction
import kotlinx.coroutines.flow.Flow

/**
 * Hands this flow and the block to v0_2.l under the owner, wrapped in CollectFlowCoroutine with no
 * continuation yet.
 */
suspend fun Flow<Any?>.collectCoroutineOnLifecycle(owner: LifecycleOwner, block: TwoArgFunction) {
    v0_2.l(owner, CollectFlowCoroutine(this, block, null))
}
