package app.common2

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow

class SavedStateFlow<T>(
    val savedStateHandle: SavedStateHandle,
    val key: String,
    initialValue: T,
) {
    /**
     * A saved value wins over initialValue. A stored null falls back to initialValue.
     */
    val state: MutableStateFlow<T> =
        MutableStateFlow(savedStateHandle.get<T>(key) ?: initialValue)

    // The new value is computed once; the loop only retries storing it.
    fun update(function: (T) -> T) {
        val nextValue = function.invoke(state.value)
        while (true) {
            val prevValue = state.value
            savedStateHandle[key] = nextValue
            // This fails only if the flow changed after prevValue was read. nextValue is not
            // recomputed from the newer value.
            if (state.compareAndSet(prevValue, nextValue)) {
                return
            }
        }
    }
}
