package app.revo.select

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.ErrorEntity
import app.revo.RevoSelectSelectFragmentArgs
import app.revo.RevoSelectSelectToConfirmAction
import app.revo.RevoSelectSelectToSimulateAction
import jp.branovo.cr.common.ui.DetailsSortMenu
import jp.branovo.cr.revo.select.select.model.RevoSelectSelectDetailsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import request.EventBusPoster
import request.RequestHelper
import app.auth.SetAutoLoginBase
import app.common2.Analytics
import app.ui.state.AnalyticsTracker
import jp.branovo.cr.views.error.ErrorDialogType
import app.renewal3.GetAmountChangeRevoUseCaseInterface
import app.security.GetDefaultCardIdBase
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the screen state and event stream, which the extension functions update directly.
 */
internal class RevoSelectSelectViewModel(
    val navigator: AnalyticsTracker,
    val getDefaultCardUseCaseInterface: GetDefaultCardIdBase,
    val getAmountChangeRevoUseCaseInterface: GetAmountChangeRevoUseCaseInterface,
    val logoutUseCaseInterface: SetAutoLoginBase,
    val analytics: Analytics,
    val args: RevoSelectSelectFragmentArgs,
) : ViewModel() {
    /**
     * Starts from the default state, which has isLoading true, so the screen shows loading before
     * the first load runs.
     */
    val mutableState: MutableStateFlow<RevoSelectSelectViewState> =
        MutableStateFlow(RevoSelectSelectViewState())
    val state: StateFlow<RevoSelectSelectViewState> = mutableState.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until collectors take the event, and events sent
     * while nothing collects are lost.
     */
    val eventChannel: MutableSharedFlow<RevoSelectEvent> = MutableSharedFlow()
    val eventFlow: SharedFlow<RevoSelectEvent> = eventChannel.asSharedFlow()

    /** The state as the select screen reads it. */
    val uiState: StateFlow<RevoSelectSelectViewState> = state

    /** The state as the list's click handler updates it. */
    val mutableUiState: MutableStateFlow<RevoSelectSelectViewState> get() = mutableState

    /** The errors that the failure events carry, for the screen's dialogs. */
    val errors: Flow<ErrorEntity> = eventFlow.mapNotNull { event ->
        when (event) {
            is LoadRevoInfoFailed -> event.errorEntity
            is LogoutFailed -> event.errorEntity
            else -> null
        }
    }

    fun loadDetails() {
        viewModelScope.launch { loadRevoSelectDetails() }
    }

    /** A row tap selects that statement alone; tapping the selected one clears the selection. */
    fun update(item: RevoSelectSelectDetailsModel) {
        mutableState.update { current ->
            current.copy(
                revoSelectSelectModel = current.revoSelectSelectModel?.let { model ->
                    model.copy(details = model.details.map { it.copy(isSelected = it.key == item.key && !item.isSelected) })
                }
            )
        }
    }

    /** Next: the confirm screen for the selected statement; without a selection nothing happens. */
    fun performSelect() {
        val selectedDetails = state.value.selectedDetails ?: return
        RequestHelper.navController?.let {
            EventBusPoster.navigate(
                it,
                RevoSelectSelectToConfirmAction(args.cardId, selectedDetails, args.isDallaTecAvailable, args.cardBrand, args.creditCard, args.measureId)
            )
        }
    }

    /** The simulation of the selected statement, from the loaded payment month. */
    fun performSimulate() {
        val model = state.value.revoSelectSelectModel ?: return
        val selectedDetails = state.value.selectedDetails ?: return
        RequestHelper.navController?.let {
            EventBusPoster.navigate(
                it,
                RevoSelectSelectToSimulateAction(args.cardId, selectedDetails, args.isDallaTecAvailable, args.cardBrand, args.creditCard, args.measureId, model.paymentDate)
            )
        }
    }

    /** The sort sheet's answer: descending puts the highest price first, ascending the lowest. */
    fun applySort(bundle: Bundle) {
        val sortMenu = bundle.get("BUNDLE_KEY_SORT_MENU") as DetailsSortMenu? ?: return
        mutableState.update { current ->
            current.copy(
                revoSelectSelectModel = current.revoSelectSelectModel?.let { model ->
                    model.copy(
                        details = when (sortMenu) {
                            DetailsSortMenu.DESCENDING_ORDER -> model.details.sortedWith(FirstSortOrderComparator())
                            DetailsSortMenu.ASCENDING_ORDER -> model.details.sortedWith(SecondSortOrderComparator())
                        }
                    )
                },
                currentSortMenu = sortMenu,
            )
        }
    }

    /** Logs out (the unauthorized dialog's answer), in viewModelScope. */
    fun logout() {
        viewModelScope.launch { logoutAction() }
    }

    /** Opens the error dialog of the given kind through the navigator. */
    fun showError(type: ErrorDialogType) {
        navigator.showError(type)
    }
}
