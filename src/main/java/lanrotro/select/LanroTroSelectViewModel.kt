/*
 * Drives the card loan select screen. Both the load that runs at creation and the logout first
 * mark the state as loading, then call their use case, take its first result, and either store it
 * or report an error. Errors go out two ways: as a one-time event on sideEffect for the screen to
 * act on, and as isVisibleError in the saved state. The state lives in a holder backed by
 * SavedStateHandle, so it survives process recreation.
 */
package lanrotro.select

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.EmptyMarker
import app.auth.SetAutoLoginBase
import app.error2.ErrorEntity
import app.error2.Unknown
import app.error2.getOrThrow
import app.logging.Logger
import app.renewal.model.RenewalLanroTroApplyInfoEntity
import app.renewal.usecase2.BorrowingCardParams
import app.renewal.usecase2.CardCoroutineUseCase
import app.ui.state.AnalyticsTracker
import jp.branovo.cr.views.error.ErrorDialogType
import jp.branovo.cr.lanrotro.select.model.LanroTroSelectModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The card loan select screen: loads the payment date and the available and remaining loan for
 * the card, keeps the requested amount, and logs out on request.
 */
class LanroTroSelectViewModel(
    @JvmField val navigator: AnalyticsTracker,
    internal val cardId: String,
    private val getRenewalLanroTroApplyInfoUseCaseInterface: CardCoroutineUseCase,
    private val logoutUseCaseInterface: SetAutoLoginBase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    @JvmField
    val stateHolder = LanroTroSelectStateHolder(savedStateHandle)
    val state: StateFlow<LanroTroSelectViewState> = stateHolder.state

    /**
     * The flow has no replay and no buffer: an event emitted while nothing collects is lost, and
     * while something collects, emit waits until that collector takes it.
     */
    private val eventFlow = MutableSharedFlow<LanroTroState>()
    val sideEffect: SharedFlow<LanroTroState> = eventFlow.asSharedFlow()

    init {
        // Runs once for each view model instance, so a configuration change does not reload, but
        // the new instance created after process recreation does.
        loadSelectInfo()
    }

    /** Opens the error dialog of the given kind through the navigator. */
    fun showError(type: ErrorDialogType) {
        navigator.showError(type)
    }

    fun loadSelectInfo() {
        viewModelScope.launch {
            // Clears any earlier error before loading, so a retry does not go on showing the old
            // error.
            stateHolder.update { it.copy(isLoading = true, isVisibleError = false) }
            runCatching {
                // first() takes only the first value of the use case's flow and cancels the rest;
                // an empty flow throws NoSuchElementException, which runCatching sends to
                // onFailure.
                getRenewalLanroTroApplyInfoUseCaseInterface(BorrowingCardParams(cardId)).first()
                    .getOrThrow<RenewalLanroTroApplyInfoEntity>()
            }.onSuccess { info ->
                stateHolder.update {
                    it.copy(
                        lanroTroSelectModel = LanroTroSelectModel(info.paymentDate, info.availableLoan, info.remainingLoan),
                        isLoading = false,
                        isVisibleError = false
                    )
                }
            }.onFailure { throwable ->
                Logger.d(throwable)
                // The event is emitted before the state shows the error, and emit can wait for the
                // collector, so the error view appears only after the event has been taken.
                eventFlow.emit(LoadLanroTroSelectInfoFailed(throwable.toErrorEntity()))
                stateHolder.update { it.copy(isLoading = false, isVisibleError = true) }
            }
        }
    }

    internal suspend fun runLogout() {
        stateHolder.update { it.copy(isLoading = true, isVisibleError = false) }
        runCatching {
            logoutUseCaseInterface(EmptyMarker(true)).first().getOrThrow<Any?>()
        }.onSuccess {
            // On success the screen receives the Loading event before the loading flag is cleared.
            eventFlow.emit(Loading)
            stateHolder.update { it.copy(isLoading = false, isVisibleError = false) }
        }.onFailure { throwable ->
            Logger.d(throwable)
            eventFlow.emit(LanroTroLogoutFailed(throwable.toErrorEntity()))
            stateHolder.update { it.copy(isLoading = false, isVisibleError = true) }
        }
    }

    /**
     * An ErrorEntity passes through unchanged; any other throwable is wrapped in Unknown with a
     * fixed message, keeping the throwable as its last argument.
     */
    private fun Throwable.toErrorEntity(): ErrorEntity = this as? ErrorEntity ?: Unknown(
        "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)",
        null,
        null,
        this
    )
}
