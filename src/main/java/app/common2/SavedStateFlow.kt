package app.common2

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow

class SavedStateFlow(
    val savedStateHandle: SavedStateHandle,
    val key: String,
    initialValue: Any?,
) {
    /**
     * A saved value wins over initialValue. A stored null falls back to initialValue.
     */
    val stateFlow: MutableStateFlow<Any?> =
        MutableStateFlow(savedStateHandle.get<Any?>(key) ?: initialValue)

    // The new value is computed once; the loop only retries storing it.
    fun update(function: (Any?) -> Any?) {
        val nextValue = function.invoke(stateFlow.value)
        while (true) {
            val prevValue = stateFlow.value
            savedStateHandle[key] = nextValue
            // This fails only if the flow changed after prevValue was read. nextValue is not
            // recomputed from the newer value.
            if (stateFlow.compareAndSet(prevValue, nextValue)) {
                return
            }
        }
    }
}
