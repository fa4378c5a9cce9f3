package app.viewmodel

import androidx.lifecycle.M_2
import androidx.lifecycle.l
import kotlinx.coroutines.flow.Flow

/**
 * Each emitted value is forwarded to action through FlowCollectorAdapter.
 */
suspend fun Flow<Any?>.collectWithLifecycle(
    lifecycle: M_2,
    action: suspend (Any?) -> Unit
) {
    lifecycle.l {
        collect(FlowCollectorAdapter(action))
    }
}
