package app.soltaria

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import jp.branovo.cr.split.confirm.model.TorriVoTimesModel
import kotlinx.coroutines.flow.MutableStateFlow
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

    /** Runs the simulation (SoltaRiaFragment starts it on each resume). */
    fun start() {
        viewModelScope.launch { SoltaRiaCoroutine(this@SoltaRiaViewModel)(this) }
    }
}
