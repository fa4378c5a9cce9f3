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

    // The new value is computed from the value it replaces; a retry computes it again.
    fun update(function: (T) -> T) {
        while (true) {
            val prevValue = state.value
            val nextValue = function.invoke(prevValue)
            savedStateHandle[key] = nextValue
            // This fails only if the flow changed after prevValue was read; the loop then
            // recomputes nextValue from the newer value.
            if (state.compareAndSet(prevValue, nextValue)) {
                return
            }
        }
    }
}
