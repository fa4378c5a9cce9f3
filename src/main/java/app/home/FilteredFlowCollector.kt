package app.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * Filtering happens before delegation, so the wrapped collector never receives the excluded
 * values.
 */
class FilteredFlowCollector(
    val collector: FlowCollector<Int>
) : FlowCollector<Int> {

    // Passes on every value except 0 and the resource value 2131297718.
    override suspend fun emit(value: Int) {
        if (value != 0 && value != 2131297718) {
            collector.emit(value)
        }
    }
}
