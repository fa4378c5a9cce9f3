/*
 * Holds a DallaTec registration screen's state in a SavedStateFlow backed by the SavedStateHandle,
 * and publishes registration failures as one-shot events. The extension functions that pick an
 * amount and register write to stateStore and eventFlow directly and read state.
 */
package app.state3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.auth.SetAutoLoginBase
import app.card.CardTypeUseCaseBase
import app.common2.Analytics
import app.common2.SavedStateFlow
import app.coroutine.state.BaseCardUseCase
import app.coroutine.state.BaseForcedRenewalUseCase
import app.ui.state.AnalyticsTracker
import jp.branovo.cr.core.parcelable.CreditCard
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Every use-case call takes creditCard.cardId. The nullable cardId is used only for the analytics
 * measure entry.
 */
class DallaTecRegisterViewModel(
    savedStateHandle: SavedStateHandle,
    val creditCard: CreditCard,
    val cardId: String?,
    val navigator: AnalyticsTracker,
    val registerDallaTecUseCaseInterface: BaseForcedRenewalUseCase,
    val getDallaTecInfoUseCaseInterface: BaseCardUseCase,
    val setRecommendTransactionTypeUseCaseInterface: CardTypeUseCaseBase,
    val logoutUseCaseInterface: SetAutoLoginBase,
    val analytics: Analytics
) : ViewModel() {

    /**
     * State is kept in the SavedStateHandle under KEY_RAKU_PAY_REGISTER and starts from a default
     * DallaTecRegisterViewState. Renaming the key loses any previously saved state.
     */
    val stateStore =
        SavedStateFlow(savedStateHandle, KEY_RAKU_PAY_REGISTER, DallaTecRegisterViewState())

    val state = stateStore.state

    /**
     * With no replay and no buffer, a failure emitted while nothing collects events is dropped,
     * not queued.
     */
    val eventFlow = MutableSharedFlow<DallaTecRegisterFailed>()
    val events = eventFlow.asSharedFlow()

    companion object {
        private const val KEY_RAKU_PAY_REGISTER = "key-raku-pay-register"
    }
}
