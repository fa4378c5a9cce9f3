package app.lanrotro.select

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.v0_2
import functions.TwoArgFunction
import kotlinx.coroutines.flow.Flow

/**
 * Same as collectOnLifecycle, but the lifecycle-bound body calls collectValues instead of
 * collectFlow.
 */
suspend fun Flow<Any?>.collectValuesOnLifecycle(owner: LifecycleOwner, block: TwoArgFunction) {
    v0_2.l(owner) { this@collectValuesOnLifecycle.collectValues(block) }
}
