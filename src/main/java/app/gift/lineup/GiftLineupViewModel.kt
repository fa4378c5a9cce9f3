/*
 * Drives the gift lineup screen. On creation it loads the lineup for the card through the use case
 * and keeps a state that moves between loading, loaded and error. It also sends one-shot events to
 * the screen. Load and logout both set loading first. On success they clear the flags; on failure
 * they emit a failure event carrying an ErrorEntity and show the error view. errorEvent narrows
 * the event stream down to those errors.
 */
package app.gift.lineup

import renewal.mirerex.RenewalMireRexEntity
import app.error2.unwrap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.EmptyMarker
import app.auth.SetAutoLoginBase
import app.error2.ErrorEntity
import app.error2.Unknown
import app.lineup.gift.RenewalMireRexModel
import jp.branovo.cr.gift.lineup.model.RenewalMireRexItemModel
import mapping.toGiftItemModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logging.Logger
import app.navigation.Navigator
import gift.renewal.GetRenewalMireRexUseCase
import gift.renewal.CardRenewalParams

class GiftLineupViewModel(
    private val cardId: String,
    private val navigator: Navigator,
    private val getRenewalMireRexUseCase: GetRenewalMireRexUseCase,
    private val logoutUseCaseInterface: SetAutoLoginBase
) : ViewModel() {

    /**
     * Starts from the state's defaults, so the screen shows loading before load's coroutine runs.
     */
    private val state = MutableStateFlow(MireRexLineupState())
    val uiState = state.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until every current collector takes the event, and
     * an event emitted while nothing collects is lost.
     */
    private val events = MutableSharedFlow<LineupEvent>()
    val eventFlow = events.asSharedFlow()

    /** The errors of the load and of logout, as the lineup screen collects them. */
    val errorEvent = eventFlow.mapNotNull {
        // Loading maps to null and is dropped, so only the two failure events reach this flow.
        when (it) {
            is LoadMireRexListFailed -> it.errorEntity
            is LogoutFailed -> it.errorEntity
            else -> null
        }
    }

    init {
        load()
    }

    /** Loads the lineup; the error view's retry runs it again. */
    fun load() {
        viewModelScope.launch {
            state.update { it.copy(isLoading = true, isVisibleError = false) }
            // Only the first value of the use case's flow is taken and later emissions are
            // ignored; any throwable from the call or from unwrap ends up in onFailure.
            runCatching {
                getRenewalMireRexUseCase.flow(CardRenewalParams(cardId)).first().unwrap<RenewalMireRexEntity>()
            }.onSuccess { giftEntity ->
                val mireRexModel = RenewalMireRexModel(
                    giftEntity.point,
                    giftEntity.giftItems.map { RenewalMireRexItemModel.toGiftItemModel(it) },
                    giftEntity.tosUrl,
                    giftEntity.tosName
                )
                // stateを作成して突っ込む
                state.value = MireRexLineupState(
                    model = mireRexModel,
                    isLoading = false,
                    isVisibleError = false
                )
            }.onFailure { throwable ->
                Logger.d(throwable)

                // A throwable that is not already an ErrorEntity is wrapped in Unknown with a
                // fixed message and kept as its cause.
                val errorEntity = (throwable as? ErrorEntity) ?: Unknown(
                    "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)",
                    null,
                    null,
                    throwable
                )
                // The event is emitted before the state update, so the error view appears only
                // after emit returns.
                events.emit(LoadMireRexListFailed(errorEntity))

                state.update { it.copy(isLoading = false, isVisibleError = true) }
            }

        }
    }

    /**
     * Runs the logout use case; on success it emits Loading and clears both flags, keeping any
     * loaded model because copy leaves it unchanged.
     */
    fun logout() {
        viewModelScope.launch {
            state.update { it.copy(isLoading = true, isVisibleError = false) }
            runCatching {
                logoutUseCaseInterface.execute(EmptyMarker(true))
            }.onSuccess {
                events.emit(Loading)
                state.update { it.copy(isLoading = false, isVisibleError = false) }
            }.onFailure { throwable ->
                val errorEntity = (throwable as? ErrorEntity) ?: Unknown(
                    "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)",
                    null,
                    null,
                    throwable
                )
                // Uses the same fallback as load; the error view shown here is cleared again by
                // load's retry, which resets isVisibleError.
                events.emit(LogoutFailed(errorEntity))
                state.update { it.copy(isLoading = false, isVisibleError = true) }
            }
        }
    }


}
