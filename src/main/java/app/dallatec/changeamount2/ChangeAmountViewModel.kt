package app.dallatec.changeamount2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common2.AmountStateStore
import app.common2.Analytics
import app.common2.SiteCd
import app.logout.LogoutUseCaseInterface
import app.navigation.Navigator
import app.dallatec.domain.ChangePriceDallaTecUseCaseInterface
import app.dallatec.domain.GetDallaTecInfoUseCaseInterface
import app.recommend.SetRecommendTransactionTypeUseCaseInterface
import app.seamless.GetExistsTellaDorUseCase
import app.seamless.GetTellaDorUrlUseCase
import app.seamless.GetUseTellaDorUseCase
import app.seamless.SetUseTellaDorUseCase
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.CreditCard
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Holds the change-amount screen state for one card; loading starts in init, and a submit runs
 * only when the view calls submitChangeAmount.
 */
class ChangeAmountViewModel(
    savedStateHandle: SavedStateHandle,
    internal val creditCard: CreditCard,
    internal val sourceKey: String?,

    internal val navigator: Navigator,

    private val getDallaTecInfoUseCaseInterface: GetDallaTecInfoUseCaseInterface,
    private val changePriceDallaTecUseCaseInterface: ChangePriceDallaTecUseCaseInterface,
    private val logoutUseCaseInterface: LogoutUseCaseInterface,
    private val getUseTellaDorUseCase: GetUseTellaDorUseCase,
    private val getExistsTellaDorUseCase: GetExistsTellaDorUseCase,
    private val setUseTellaDorUseCase: SetUseTellaDorUseCase,
    private val getTellaDorUrlUseCase: GetTellaDorUrlUseCase,
    private val setRecommendTransactionTypeUseCaseInterface: SetRecommendTransactionTypeUseCaseInterface,
    private val analytics: Analytics
) : ViewModel() {

    // View state kept in the SavedStateHandle so it survives process death
    internal val amountStateStore = AmountStateStore(
        savedStateHandle = savedStateHandle,
        key = "key-raku-pay-change-amount",
        init = ChangeAmountViewState()
    )

    /**
     * Backed by the saved-state store, so a restored screen resumes from the last saved state, not
     * from a fresh load result.
     */
    val amountState: StateFlow<ChangeAmountViewState> =
        amountStateStore.viewStateStream

    /**
     * Created with no replay and no buffer, so emit suspends until collectors take the event and
     * an event sent with no collector is lost.
     */
    internal val eventChannel = MutableSharedFlow<ChangeAmountEvent>()

    val eventFlow: SharedFlow<ChangeAmountEvent> =
        eventChannel.asSharedFlow()

    /**
     * Loading begins as soon as the view model exists, so the default state starts with isLoading
     * set to true.
     */
    init {
        viewModelScope.launch {
            // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
            registerLoad(
                creditCard,
                sourceKey,
                navigator,
                getDallaTecInfoUseCaseInterface,
                getExistsTellaDorUseCase,
                setUseTellaDorUseCase,
                getTellaDorUrlUseCase,
                setRecommendTransactionTypeUseCaseInterface,
                analytics
            )
        }
    }

    /**
     * Each call launches its own coroutine; two quick taps start two submissions, because nothing
     * here blocks a second call.
     */
    fun submitChangeAmount(siteCd: SiteCd, cid: CID, isLogin: Boolean) {
        viewModelScope.launch {
            cardSyncFlow(
                cid,
                siteCd,
                isLogin,
                creditCard,
                sourceKey,
                changePriceDallaTecUseCaseInterface,
                getUseTellaDorUseCase,
                getTellaDorUrlUseCase,
                analytics
            )
        }
    }

    /**
     * Declared empty so extensions can be attached to the companion.
     */
    companion object
}
