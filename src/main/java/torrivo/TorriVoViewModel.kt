/*
 * Holds the split-confirm screen state in a SavedStateFlow under the key "key-split-confirm" and
 * exposes it as a read-only StateFlow. The card data, use cases, navigator and analytics are
 * internal fields, so action objects given this view model, such as LoadTorriVoInfoAction, can
 * read them and update the store. Loading starts from init as soon as the view model is built.
 */
package torrivo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SetAutoLoginBase
import app.card.CardTypeUseCaseBase
import app.common2.Analytics
import app.common2.SavedStateFlow
import app.renewal3.ApplyCardCreditBase
import app.renewal3.RecordCardUsageBase
import app.ui.state.AnalyticsTracker
import jp.branovo.cr.split.confirm.model.TorriVoDetailsModel
import jp.branovo.cr.split.confirm.model.TorriVoTimesModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class TorriVoViewModel(
    savedStateHandle: SavedStateHandle,
    val cardId: String,
    val details: TorriVoDetailsModel,
    val count: TorriVoTimesModel,
    val selectedTypeName: String?,
    internal val navigator: AnalyticsTracker,
    internal val inquireAmountChangeSplitUseCaseInterface: RecordCardUsageBase,
    internal val executeAmountChangeSplitUseCaseInterface: ApplyCardCreditBase,
    internal val setRecommendTransactionTypeUseCaseInterface: CardTypeUseCaseBase,
    internal val logoutUseCaseInterface: SetAutoLoginBase,
    internal val analytics: Analytics
) : ViewModel() {

    /**
     * The initial value is a default TorriVoViewState: isLoading true and content visible.
     */
    internal val stateStore =
        SavedStateFlow(savedStateHandle, "key-split-confirm", TorriVoViewState())
    internal val state: StateFlow<TorriVoViewState> = stateStore.state

    sealed class Event {
        object NavigateToCompletePage : Event()
        object NavigateToTop : Event()
        object TorriVoError : Event()
    }

    /**
     * There is no replay or buffer. emit waits until each collector takes the value, and a value
     * emitted with no collector is dropped.
     */
    internal val events = MutableSharedFlow<TorriVoState>()
    internal val eventFlow: SharedFlow<TorriVoState> = events.asSharedFlow()

    init {
        // Because this runs in viewModelScope, the load is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            LoadTorriVoInfoAction(this@TorriVoViewModel)()
        }
    }

    companion object
}
