package app.home.flow

import app.vallerel.HomeViewState
import kotlinx.coroutines.flow.FlowCollector

// Forwards the utility view state of each emitted HomeViewState to the inner collector.
class GuardedFlowCollector<T>(val inner: FlowCollector<T>) : FlowCollector<HomeViewState> {

    override suspend fun emit(value: HomeViewState) {
        // Unchecked cast: a utility view state that is not T fails in the inner collector, not
        // here.
        inner.emit(value.utilityViewState as T)
    }
}
