/*
 * Collects the flow through FirstCollectorAdapter inside whenStarted, so work runs only while the
 * lifecycle is at least STARTED and is cancelled on destroy.
 */
package app.lineup.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.Flow

suspend fun <T> SecondLifecycleCollector(
    lifecycle: Lifecycle,
    flow: Flow<T>,
    collector: suspend (T) -> Unit
) {
    lifecycle.whenStarted {
        flow.collect(FirstCollectorAdapter(collector as Function2<Any?, Any?, Any?>))
    }
}
