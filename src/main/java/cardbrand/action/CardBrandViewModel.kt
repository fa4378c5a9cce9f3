/*
 * Drives card brand selection: launchSelection can first update the seamless login setting for a
 * hidden card, then builds a MireRexSeamlessSaver and runs the history renewal use case, which
 * navigates to the history screen on success. Screen state sits in mutableState and is exposed
 * read-only as state, and one-off effects go through mutableEvents, exposed as events. A failure
 * of the setting update or of the renewal ends in emitSeamlessFailed2, which raises isVisibleError
 * and then emits OpenSeamlessFailed.
 */
package cardbrand.action

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SetAutoLoginBase
import app.cardauth.BaseSeamlessUseCase
import app.cardauth.CardLoginBaseUseCase
import app.cardauth.CoroutineUseCase
import app.cardauth.LogoutParameters
import app.cardauth.ShopTellaDorBaseUseCase
import app.common2.CardBrandLabels
import app.error2.ErrorEntity
import app.error2.Unknown
import app.error2.collectApiResult
import app.error2.unwrap
import mirerex.RenewalMireRexHistoryUseCase
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.CreditCard
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.Logger
import navigation.Navigator

internal class CardBrandViewModel(
    val creditCard: CreditCard,
    private val navigator: Navigator,
    private val getRenewalMireRexHistoryUseCase: RenewalMireRexHistoryUseCase,
    internal val logoutUseCaseInterface: SetAutoLoginBase,
    getUseTellaDorUseCase: CoroutineUseCase,
    getExistsTellaDorUseCase: CardLoginBaseUseCase,
    private val setUseTellaDorUseCase: BaseSeamlessUseCase,
    getTellaDorUrlUseCase: ShopTellaDorBaseUseCase,
) : ViewModel() {
    internal val mutableState =
        MutableStateFlow(MireRexHistoryState())
    val state: StateFlow<MireRexHistoryState> = mutableState.asStateFlow()

    /**
     * Created with no replay, so an effect emitted while nothing collects events is not delivered
     * later.
     */
    internal val mutableEvents = MutableSharedFlow<MireRexHistoryEffect>()
    val events: SharedFlow<MireRexHistoryEffect> = mutableEvents.asSharedFlow()
    
    fun launchSelection(
        displayName: CardBrandLabels?,
        cid: CID,
        isVisible: Boolean,
    ) {
        viewModelScope.launch {
            // runCatching wraps only the optional setting update; the renewal in onSuccess runs
            // outside it.
            runCatching {
                // A hidden card has its seamless login setting updated first
                if (!isVisible) {
                    // Only the first emission of the use case flow is taken before it is
                    // unwrapped.
                    setUseTellaDorUseCase.flow(
                        LogoutParameters(
                            cardId = creditCard.cardId,
                            brand = creditCard.nicosBrand.toEntity()
                        )
                    ).first().unwrap<Any?>()
                }
            }.onSuccess {
                // The renewal runs on the view model scope's context, with that scope's dispatcher
                // and job.
                withContext(viewModelScope.coroutineContext) {
                    MireRexSeamlessSaver(
                        creditCard = creditCard,
                        cid = cid,
                        displayName = displayName,
                        isVisibleInBottomSheet = isVisible,
                    ).let { seamlessSaver ->
                        renewalMireRexHistory(seamlessSaver)
                    }
                }
            }.onFailure { exception ->
                Logger.log(exception)
                // An exception that is not an ErrorEntity is wrapped in Unknown with a fixed
                // message, two nulls and the original exception as its cause.
                val error = exception as? ErrorEntity ?: Unknown(
                    "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                    null,
                    null,
                    exception,
                )

                // The failure is emitted from its own coroutine launched on viewModelScope.
                viewModelScope.launch { emitSeamlessFailed2(error) }

            }
        }
    }

    private suspend fun renewalMireRexHistory(
        seamless: MireRexSeamlessSaver
    ){
        // The loading callback sets isSeamlessLoading, success navigates to History with the same
        // saver, failure goes to emitSeamlessFailed2, and finally clears the loading flag. Each
        // update copies state.value at that moment.
        getRenewalMireRexHistoryUseCase.execute(seamless).collectApiResult(
            whenLoading = {
                mutableState.emit(state.value.copy(isSeamlessLoading = true))
            },
            onSuccess = { navigator. navigate(Navigation.History(seamless)) },
            onFailure = { error ->
                emitSeamlessFailed2(error)
            },
            finally = {
                mutableState.emit(state.value.copy(isSeamlessLoading = false))
            }
        )
    }

    /**
     * The flag is set before the effect is emitted, so a collector handling OpenSeamlessFailed
     * already sees isVisibleError as true.
     */
    private suspend fun emitSeamlessFailed2(error: ErrorEntity) {
        mutableState.emit(state.value.copy(isVisibleError = true))
        mutableEvents.emit(OpenSeamlessFailed(error))
    }
}
