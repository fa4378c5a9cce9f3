package app.soltaria

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import jp.branovo.cr.split.confirm.model.TorriVoTimesModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import usecase.GetSplitSimulationResultUseCaseInterface

/**
 * Holds the inputs for one simulation request; state is exposed read-only through state.
 */
internal class SoltaRiaViewModel (
    val splitCount: Int,
    val count: TorriVoTimesModel,
    val paymentDate: String,
    val getSplitSimulationResultUseCaseInterface: GetSplitSimulationResultUseCaseInterface,
) : ViewModel() {
    /**
     * Starts with no simulation result until SoltaRiaCoroutine succeeds.
     */
    val _state = MutableStateFlow(SoltaRiaViewState())
    val state = _state.asStateFlow()
    val viewState = state

    /** The next button's requests, which the screen turns into the move to the confirm screen. */
    val _nextClicks = MutableSharedFlow<Unit>()
    val nextClicks = _nextClicks.asSharedFlow()

    /** Runs the simulation (SoltaRiaFragment starts it on each resume). */
    fun start() {
        viewModelScope.launch { SoltaRiaCoroutine(this@SoltaRiaViewModel)(this) }
    }

    fun onNextClick() {
        viewModelScope.launch { _nextClicks.emit(Unit) }
    }
}
