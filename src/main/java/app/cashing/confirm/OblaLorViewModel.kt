package app.cashing.confirm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.auth.SetAutoLoginBase
import app.common2.Analytics
import app.common2.SavedStateFlow
import app.card.CardTypeUseCaseBase
import app.renewal.usecase2.CardMeasureCoroutineUseCase
import app.renewal.usecase2.RenewalCoroutineUseCase
import app.ui.state.AnalyticsTracker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

class OblaLorViewModel(
    savedStateHandle: SavedStateHandle,
    val cardId: String,
    val cardNumber: String?,
    val navigator: AnalyticsTracker,
    val getRenewalCashingApplyInfoUseCaseInterface: CardMeasureCoroutineUseCase,
    val applyRenewalCashingUseCaseInterface: RenewalCoroutineUseCase,
    val setRecommendTransactionTypeUseCaseInterface: CardTypeUseCaseBase,
    val logoutUseCaseInterface: SetAutoLoginBase,
    val analytics: Analytics
) : ViewModel() {

    val stateHolder = SavedStateFlow(
        savedStateHandle,
        KEY_CASHING_CONFIRM,
        OblaLorViewState()
    )

    val uiState: StateFlow<OblaLorViewState> = stateHolder.state
    val eventSharedFlow = MutableSharedFlow<Any>()
    val events = eventSharedFlow.asSharedFlow()

    companion object {
        private const val KEY_CASHING_CONFIRM = "key-cashing-confirm"
    }
}
