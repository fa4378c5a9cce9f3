/*
 * Loads borrowing availability for one card as soon as the view model is created, and signs the
 * user out on request. It exposes a persistent state on viewState and one-shot events on
 * eventFlow. Both paths follow the same pattern inside viewModelScope: set loading, take the use
 * case's first emission through runCatching, then update the state and emit an event. Throwables
 * that are not already an ErrorEntity are wrapped in Unknown with a fixed message.
 */
package app.renewal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.EmptyMarker
import app.auth.SetAutoLoginBase
import app.borrowing.RenewalBorrowingAvailabilityEntity
import app.error2.ErrorEntity
import app.error2.Unknown
import app.error2.getOrThrow
import app.logging.Logger
import app.navigation.Navigator
import app.renewal.usecase2.BorrowingCoroutineUseCase
import app.renewal.usecase2.CardIdParams
import app.stub.BorrowingAvailabilityModel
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
 * カードの貸出可否を読み込み、ログアウトを扱うViewModel
 */
class RenewalViewModel(
    private val cardId: String,
    private val navigator: Navigator,
    private val getRenewalBorrowingAvailabilityUseCaseInterface: BorrowingCoroutineUseCase,
    private val logoutUseCaseInterface: SetAutoLoginBase
) : ViewModel() {
    /**
     * Starts with no model, loading on and no error, so the screen shows loading before the init
     * coroutine runs.
     */
    private val _viewState: MutableStateFlow<BorrowingViewState> =
        MutableStateFlow<BorrowingViewState>(BorrowingViewState(null, true, false))
    val viewState: StateFlow<BorrowingViewState> = _viewState.asStateFlow()

    /**
     * With no replay and no buffer, emit waits for active collectors, and an event sent while
     * nothing collects is dropped.
     */
    private val _eventFlow: MutableSharedFlow<BorrowingState> =
        MutableSharedFlow<BorrowingState>()
    val eventFlow: SharedFlow<BorrowingState> =
        _eventFlow.asSharedFlow()

    init {
        viewModelScope.launch {
            // Switches back to loading without an error; the model, null at first, is kept.
            _viewState.update { state ->
                BorrowingViewState.copy(
                    state,
                    true,
                    false
                )
            }

            // Only the first value of the use case's flow is used; if the flow completes empty,
            // first throws and the failure goes to onFailure like any other.
            runCatching {
                val result = getRenewalBorrowingAvailabilityUseCaseInterface(
                    CardIdParams(cardId = cardId)
                ).first()

                // The returned entity reaches onSuccess, which builds a fresh state holding
                // BorrowingAvailabilityModel.toStub of it with both flags cleared.
                result.getOrThrow<RenewalBorrowingAvailabilityEntity>()
            }.onSuccess { result ->
                _viewState.update { state ->
                    BorrowingViewState(
                        borrowingAvailabilityModel = BorrowingAvailabilityModel.toStub(result),
                        isLoading = false,
                        isVisibleError = false
                    )
                }
            }
                .onFailure {
                    Logger.d(it)

                    // An ErrorEntity passes through unchanged; any other throwable is wrapped in
                    // Unknown with a fixed message, and the throwable is kept as its last
                    // argument.
                    val errorEntity = (it as? ErrorEntity)
                        ?: Unknown(
                            "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)",
                            null,
                            null,
                            it
                        )

                    // The event is emitted before the state update, and emit can suspend until
                    // collectors take it, so the error flag is set only afterwards.
                    _eventFlow.emit(BorrowingFailed(errorEntity))

                    _viewState.update { state ->
                        BorrowingViewState.copy(
                            state,
                            false,
                            true
                        )
                    }
                }
        }
    }

    /**
     * Each call launches its own coroutine, so overlapping calls each update the state and emit
     * their own event.
     */
    fun logout() {
        viewModelScope.launch {
            _viewState.update { state ->
                BorrowingViewState.copy(
                    state,
                    true,
                    false
                )
            }

            runCatching {
                // The success value is discarded; only whether the call throws decides the branch.
                logoutUseCaseInterface(EmptyMarker(true)).first().getOrThrow<Any?>()
            }.onSuccess {
                // Idle tells collectors that logout succeeded; the state then stops loading, shows
                // no error and keeps the model.
                _eventFlow.emit(Idle)
                _viewState.update { state ->
                    BorrowingViewState.copy(
                        state,
                        false,
                        false
                    )
                }
            }.onFailure {
                // Wrapped the same way as on the load path, but emitted as LogoutFailed so
                // collectors can tell the two failures apart.
                val errorEntity = (it as? ErrorEntity)
                    ?: Unknown(
                        "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)",
                        null,
                        null,
                        it
                    )

                _eventFlow.emit(LogoutFailed(errorEntity))

                _viewState.update { state ->
                    BorrowingViewState.copy(
                        state,
                        false,
                        true
                    )
                }
            }
        }
    }
}
