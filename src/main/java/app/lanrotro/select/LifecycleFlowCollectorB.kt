package app.lanrotro.select

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.v0_2
import functions.TwoArgFunction
import kotlinx.coroutines.flow.Flow

/**
 * Runs collectFlow inside repeatOnLifecycle(STARTED), so collection is tied to the owner's lifecycle.
 */
suspend fun Flow<Any?>.collectOnLifecycle(owner: LifecycleOwner, block: TwoArgFunction) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { this@collectOnLifecycle.collectFlow(block) }
}
