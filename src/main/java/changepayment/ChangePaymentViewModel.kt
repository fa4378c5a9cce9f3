/*
 * Drives the change-payment screen by fetching which payment changes the card allows and keeping
 * them, with loading and error flags, in a state flow. One-off happenings go out through a shared
 * flow. Construction starts the fetch at once, and retry or loadChangePayment run it again. Both
 * the fetch and renewalAvailabilityCheck set isLoading first, then clear it. On failure they emit
 * the failure event before setting isVisibleError. The events flow passes on only the two failure
 * kinds, as ChangePaymentEvent.Error, so every other event reaches only direct collectors of
 * eventFlow.
 */
package changepayment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SetAutoLoginBase
import app.auth.EmptyMarker
import app.error2.ErrorEntity
import app.error2.Unknown
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logging.Logger
import model.ChangePaymentModel
import paymentviewmodel.ChangePaymentEvent
import app.ui.state.AnalyticsTracker
import app.renewal3.CardRenewalParams
import app.renewal3.CardRenewalUseCaseBase
import app.error2.getOrThrow
import app.model.renewal.ChangeAmountAvailability

/**
 * cardId is the only input to the availability request and goes into CardRenewalParams on every
 * load.
 */
class ChangePaymentViewModel(
    val cardId: String,
    internal val navigator: AnalyticsTracker,
    private val getRenewalChangeAmountAvailabilityUseCaseInterface: CardRenewalUseCaseBase,
    private val logoutUseCaseInterface: SetAutoLoginBase
) : ViewModel() {

    /**
     * Holds the screen state and starts from the ChangePaymentViewState defaults, which already
     * mark it as loading with no model.
     */
    private val _uiState = MutableStateFlow(ChangePaymentViewState())
    val uiState: StateFlow<ChangePaymentViewState> = _uiState.asStateFlow()

    /**
     * With no replay and no buffer, an emit waits until every current collector has taken the
     * value. A value emitted while nobody collects is dropped, so a failure from the first load is
     * missed if the screen subscribes late.
     */
    private val _eventFlow = MutableSharedFlow<ChangePaymentState>()
    val eventFlow: SharedFlow<ChangePaymentState> = _eventFlow.asSharedFlow()

    /**
     * Loading starts at construction, so the screen needs no call to fill the state.
     */
    init {
        load()
    }

    /** The error view's retry runs the first load again. */
    fun retry() = load()

    /** The load under the name that the screen's retry lambda uses. */
    fun loadChangePayment() = load()

    /**
     * The screen's events: a failed load or logout as the error to show.
     */
    val events: Flow<ChangePaymentEvent> = eventFlow.mapNotNull {
        // mapNotNull drops every other event, so Refreshing, NavigatedBack and the other objects
        // never appear here.
        when (it) {
            is LoadChangePaymentAvailableInfoFailed -> ChangePaymentEvent.Error(it.errorEntity)
            is LogoutFailed -> ChangePaymentEvent.Error(it.errorEntity)
            else -> null
        }
    }

    /**
     * The choice sent back by the change-payment bottom sheet, on the events that name each
     * screen: revolving for chosen items, for all items, and the card loan for all or chosen.
     */
    fun onChangePaymentTypeSelected(changePaymentType: String?) {
        // Only these four exact strings do anything, and null or any other value emits nothing.
        // Each branch launches its own coroutine, so this returns before the event is delivered.
        when (changePaymentType) {
            "REVO_SELECT" -> emitNavigatedToLogin()
            "REVO_ALL" -> emitNavigatedBack()
            "LOAN_ALL" -> emitLoadingStarted()
            "LOAN_SELECT" -> emitLoadingFinished()
        }
    }

    /**
     * Each call launches a new coroutine without cancelling an earlier one, so two quick retries
     * run two requests and whichever finishes last writes the final state.
     */
    private fun load() {
        viewModelScope.launch {
            // Hides an earlier error while the request runs.
            _uiState.update { it.copy(isLoading = true, isVisibleError = false) }
            runCatching {
                // Only the first value the use case emits is used. A thrown exception, an empty
                // flow (first throws NoSuchElementException) or anything getOrThrow throws all end
                // up in onFailure.
                getRenewalChangeAmountAvailabilityUseCaseInterface(CardRenewalParams(cardId))
                        .first().getOrThrow<ChangeAmountAvailability>()
            }.onSuccess { response ->
                _uiState.update {
                    // The model is rebuilt from the four availability flags of the response. A
                    // failure, by contrast, copies only the flags and keeps the previous model.
                    it.copy(
                        changePaymentModel = ChangePaymentModel(
                            isAtoDeBunkatsu = response.isAtoDeBunkatsuAvailable,
                            isAtoDeRevo = response.isAtoDeRevoAvailable,
                            isDallaTec = response.isDallaTecAvailable,
                            isCaching = response.isAtoDeLanroTroAvailable,
                        ),
                        isLoading = false,
                        isVisibleError = false,
                    )
                }
            }.onFailure { throwable ->
                Logger.d(throwable)
                // Anything that is not already an ErrorEntity is wrapped as an unknown error
                val error = throwable as? ErrorEntity ?: Unknown(
                    "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                    null,
                    null,
                    throwable,
                )
                // Emitted before the flag change, so collectors get the error event while
                // isLoading is still true.
                _eventFlow.emit(LoadChangePaymentAvailableInfoFailed(error))
                _uiState.update { it.copy(isLoading = false, isVisibleError = true) }
            }
        }
    }

    /**
     * Calls the logout use case with the same loading and error handling as load, but leaves
     * changePaymentModel untouched.
     */
    fun renewalAvailabilityCheck() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, isVisibleError = false) }
            runCatching {
                // Only the first emission counts and its value is discarded, so success just means
                // nothing was thrown.
                logoutUseCaseInterface.invoke(EmptyMarker(true)).first().getOrThrow<Any?>()
            }.onSuccess {
                // Refreshing has no mapping in events, so only eventFlow collectors learn of the
                // success.
                _eventFlow.emit(Refreshing)
                _uiState.update { it.copy(isLoading = false, isVisibleError = false) }
            }.onFailure { throwable ->
                val error = throwable as? ErrorEntity ?: Unknown(
                    "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                    null,
                    null,
                    throwable,
                )
                // Turned into ChangePaymentEvent.Error by events, the same way as a failed load.
                _eventFlow.emit(LogoutFailed(error))
                _uiState.update { it.copy(isLoading = false, isVisibleError = true) }
            }
        }
    }

    /**
     * Each helper launches a coroutine so callers outside one can emit, and the emit then waits
     * for current eventFlow collectors.
     */
    fun emitLoadingStarted() { viewModelScope.launch { _eventFlow.emit(LoadingStarted) } }
    fun emitLoadingFinished() { viewModelScope.launch { _eventFlow.emit(LoadingFinished) } }
    fun emitNavigatedBack() { viewModelScope.launch { _eventFlow.emit(NavigatedBack) } }
    fun emitNavigatedToLogin() { viewModelScope.launch { _eventFlow.emit(NavigatedToLogin) } }
}
