/*
 * Drives the borrowing menu screen. When the view model is created and on each retry, it fetches
 * the card's borrowing availability through the use case and publishes it in uiState. Failures go
 * out as ErrorEntity values on event, and taps on card loan or cashing go out as NavDirections on
 * navigation. uiState is a StateFlow, so a collector always gets the latest state. event and
 * navigation are SharedFlows with no replay, so a value emitted while nothing collects is dropped.
 */
package borrowingmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.borrowing.ActionBorrowingToCashing
import app.borrowing.ActionBorrowingToLanroTro
import app.borrowing.BorrowingFragmentArgs
import app.borrowing.RenewalBorrowingAvailabilityEntity
import app.error2.ErrorEntity
import app.error2.Unknown
import app.error2.getOrThrow
import app.logging.Logger
import app.renewal.BorrowingViewState
import app.renewal.usecase2.BorrowingCoroutineUseCase
import app.renewal.usecase2.CardIdParams
import app.stub.BorrowingAvailabilityModel
import app.ui.state.AnalyticsTracker
import jp.branovo.cr.core.parcelable.BorrowingFromType
import jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFromType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The borrowing menu: loads whether card loan and cashing are offered for the card, as
 * RenewalViewModel does, and reports API errors through [event].
 */
class BorrowingViewModel(
    private val args: BorrowingFragmentArgs,
    val navigator: AnalyticsTracker,
    private val getRenewalBorrowingAvailabilityUseCaseInterface: BorrowingCoroutineUseCase,
) : ViewModel() {

    /**
     * The initial state has no availability model yet; init then calls load at once.
     */
    private val _uiState: MutableStateFlow<BorrowingViewState> =
        MutableStateFlow(BorrowingViewState(null, true, false))
    val uiState: StateFlow<BorrowingViewState> = _uiState.asStateFlow()

    /**
     * With no replay and no buffer, emit suspends until current collectors take the value, and an
     * error emitted with no collector is lost.
     */
    private val _event: MutableSharedFlow<ErrorEntity> = MutableSharedFlow()
    val event: SharedFlow<ErrorEntity> = _event.asSharedFlow()

    /** The screen that a tap on card loan or cashing opens. */
    private val _navigation: MutableSharedFlow<NavDirections> = MutableSharedFlow()
    val navigation: SharedFlow<NavDirections> = _navigation.asSharedFlow()

    /**
     * This runs once per view model instance, not once per view creation, so the screen is not
     * reloaded on each return to it.
     */
    init {
        load()
    }

    fun retry() {
        load()
    }

    /** A network error shows the retry view in place of the content. */
    fun showNetworkError() {
        _uiState.update { state -> BorrowingViewState.copy(state, false, true) }
    }

    fun onLanroTroClick() {
        viewModelScope.launch {
            _navigation.emit(
                ActionBorrowingToLanroTro(
                    args.cardId,
                    args.cardBrand,
                    when (args.fromType == BorrowingFromType.INFORMATION) {
                        true -> LanroTroSelectFromType.INFORMATION
                        false -> LanroTroSelectFromType.BORROWING
                    },
                    args.measureId
                )
            )
        }
    }

    fun onCashingClick() {
        viewModelScope.launch {
            // Cashing gets the same card id, brand and measure id, but no from-type.
            _navigation.emit(ActionBorrowingToCashing(args.cardId, args.cardBrand, args.measureId))
        }
    }

    private fun load() {
        viewModelScope.launch {
            // The flags are set to the same values as the initial state while the loaded model is
            // kept, so a retry starts over just like the first load.
            _uiState.update { state -> BorrowingViewState.copy(state, true, false) }
            // first() takes only the use case's first emission; a flow that ends without one
            // throws NoSuchElementException, which lands in onFailure.
            runCatching {
                getRenewalBorrowingAvailabilityUseCaseInterface(
                    CardIdParams(cardId = args.cardId)
                ).first().getOrThrow<RenewalBorrowingAvailabilityEntity>()
            }.onSuccess { result ->
                _uiState.update {
                    // A success replaces the whole state, turning loading off and hiding the error
                    // view.
                    BorrowingViewState(
                        borrowingAvailabilityModel = BorrowingAvailabilityModel.toStub(result),
                        isLoading = false,
                        isVisibleError = false
                    )
                }
            }.onFailure {
                Logger.d(it)
                // A failure that is already an ErrorEntity is passed on as is. Any other throwable
                // is wrapped as Unknown with the fixed message and the cause, so collectors of
                // event always get an ErrorEntity.
                val errorEntity = (it as? ErrorEntity)
                    ?: Unknown(
                        "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)",
                        null,
                        null,
                        it
                    )
                // The error is emitted before the state changes. Both flags then go false, so the
                // error reaches the screen only through event, not through the retry view.
                _event.emit(errorEntity)
                _uiState.update { state -> BorrowingViewState.copy(state, false, false) }
            }
        }
    }
}
