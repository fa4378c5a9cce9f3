package app.lanrotro.select

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.v0_2
import functions.TwoArgFunction
import kotlinx.coroutines.flow.Flow

/**
 * Runs collectFlow inside v0_2.l, so collection is tied to the owner's lifecycle.
 */
suspend fun Flow<Any?>.collectOnLifecycle(owner: LifecycleOwner, block: TwoArgFunction) {
    v0_2.l(owner) { this@collectOnLifecycle.collectFlow(block) }
}
