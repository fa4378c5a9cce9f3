package app.brironix

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.CardIdEntry
import app.analytics.LanroTroSelectNextEvent
import app.brironix.ui.ActionToBriroNixConfirm
import app.auth.SetAutoLoginBase
import app.common2.Analytics
import app.renewal3.FetchCardDetailsBase
import app.navigation.Navigator
import app.ui.state.AnalyticsTracker
import jp.branovo.cr.common.ui.DetailsSortMenu
import jp.branovo.cr.loan.select.confirm.model.SelectedLoanModel
import drarevo.BriroNixSelectDetailsModel
import jp.branovo.cr.views.error.ErrorDialogType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The runners read and write this state and these flows directly, so the members stay public.
 */
class BriroNixViewModel(
    val cardId: String,
    val navigator: Navigator,
    val getAmountChangeLoanUseCaseInterface: FetchCardDetailsBase,
    val logoutUseCaseInterface: SetAutoLoginBase,
    val analytics: Analytics,
) : ViewModel() {

    val stateFlow = MutableStateFlow(BriroNixSelectViewState())
    val state: StateFlow<BriroNixSelectViewState> = stateFlow.asStateFlow()

    /** The state as the list's click handler updates it. */
    val mutableUiState: MutableStateFlow<BriroNixSelectViewState> get() = stateFlow

    /**
     * No replay or buffer: emit suspends until collectors take the event, and events sent while
     * nobody collects are lost.
     */
    val events = MutableSharedFlow<BriroNixResult>()
    val eventFlow = events.asSharedFlow()

    /** Opens the error dialog of the given kind through the screen's error navigator. */
    fun showError(type: ErrorDialogType) {
        (navigator as AnalyticsTracker).showError(type)
    }

    /** Loads the loans that can be changed; a retry clears the shown error. */
    fun load() {
        viewModelScope.launch { LoadCardDetailsRunner(this@BriroNixViewModel).run() }
    }

    /** Logs out, the answer to the unauthorized dialog (BriroNixRefreshLambda). */
    fun logout() {
        viewModelScope.launch { LoadLoanInfoRunner(this@BriroNixViewModel).run() }
    }

    /** Run on every resume: the loans are read again, so changes made elsewhere show. */
    fun renderState() = load()

    fun trackApplyEvent() {
        viewModelScope.launch {
            val event = LanroTroSelectNextEvent(CardIdEntry(cardId))
            analytics.logEvent(event, event.params)
        }
    }

    /** The sort sheet's answer: descending puts the highest price first, ascending the lowest. */
    fun refreshCards(bundle: Bundle) {
        val sortMenu = bundle.get("BUNDLE_KEY_SORT_MENU") as DetailsSortMenu? ?: return
        stateFlow.update { current ->
            current.copy(
                currentSortMenu = sortMenu,
                briroNixSelectModel = current.briroNixSelectModel?.let { model ->
                    model.copy(
                        details = when (sortMenu) {
                            DetailsSortMenu.DESCENDING_ORDER -> model.details.sortedByDescending { it.price }
                            DetailsSortMenu.ASCENDING_ORDER -> model.details.sortedBy { it.price }
                        }
                    )
                },
            )
        }
    }

    /** A tapped row becomes the one selected loan; every other row is cleared. */
    fun selectLoan(loan: BriroNixSelectDetailsModel) {
        stateFlow.update { current ->
            current.copy(
                briroNixSelectModel = current.briroNixSelectModel?.let { model ->
                    model.copy(details = model.details.map { it.copy(isSelected = it.id == loan.id) })
                },
            )
        }
    }

    /** The move to the confirm screen with the selected loan; null while no loan is selected. */
    fun toConfirm(measureId: String?): ActionToBriroNixConfirm? {
        val model = state.value.briroNixSelectModel ?: return null
        val selected = model.details.firstOrNull { it.isSelected } ?: return null
        val selectedLoan = SelectedLoanModel(
            dateOfUse = selected.dateOfUse,
            price = selected.price,
            claim = selected.claim,
            salesDate = selected.salesDate,
            lotNo = selected.lotNo,
            totalNo = selected.totalNo,
            slipNo = selected.slipNo,
        )
        return ActionToBriroNixConfirm(cardId, selectedLoan, model.targetDate, measureId)
    }

    /** The event flow keeps no replay, so a delivered event is already consumed. */
    fun consumeEvent() = Unit
}
