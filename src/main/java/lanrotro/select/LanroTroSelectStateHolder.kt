/*
 * Wraps one SavedStateHandle entry as the select screen's state: reads come from its StateFlow,
 * and writes replace the whole stored value.
 */
package lanrotro.select

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps the select screen's state in the SavedStateHandle, so it survives process recreation.
 */
class LanroTroSelectStateHolder(private val savedStateHandle: SavedStateHandle) {

    val state: StateFlow<LanroTroSelectViewState> =
        savedStateHandle.getStateFlow(KEY_STATE_CARD_LOAN_SELECT, LanroTroSelectViewState())

    fun update(transform: (LanroTroSelectViewState) -> LanroTroSelectViewState) {
        // Writing through the handle under the same key also emits the new value on state.
        savedStateHandle[KEY_STATE_CARD_LOAN_SELECT] = transform(state.value)
    }

    fun dispatch(update: IntegerStateUpdate) {
        when (update.index) {
            // Only index 0 is handled, and any other index leaves the state unchanged.
            0 -> update { it.copy(requestAmount = update.value) }
        }
    }

    companion object {
        private const val KEY_STATE_CARD_LOAN_SELECT = "key-card-loan-select"
    }
}
