package app.oblalor

import androidx.lifecycle.M_2
import androidx.lifecycle.l
import kotlinx.coroutines.flow.Flow

/**
 * Collection runs through owner.l, which ties it to the owner's lifecycle.
 */
suspend fun <T> collectInLifecycle(owner: M_2, flow: Flow<T>, action: suspend (T) -> Unit) {
    owner.l {
        flow.collect { action(it) }
    }
}
