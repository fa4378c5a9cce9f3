package app.account

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.StateFlow

/**
 * The confirm screen's state, kept in the saved state handle under [key] so that it survives
 * process recreation.
 */
class StateFactory(
    private val savedStateHandle: SavedStateHandle,
    private val key: String,
    initial: BankAccountOpeningConfirmState,
) {
    val state: StateFlow<BankAccountOpeningConfirmState> = savedStateHandle.getStateFlow(key, initial)

    fun update(reduce: (BankAccountOpeningConfirmState) -> BankAccountOpeningConfirmState) {
        savedStateHandle[key] = reduce(state.value)
    }
}
