package app.cardinfo.usecase

import request.EventBusPoster
import request.RequestHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SetAutoLoginBase
import app.cardauth.CoroutineAuthUseCase
import app.cardauth.BaseSeamlessUseCase
import app.cardauth.CardLoginBaseUseCase
import app.cardauth.CoroutineUseCase
import app.cardauth.ShopTellaDorBaseUseCase
import app.collections.ObservableDeque
import app.common2.Analytics
import app.coroutine.state.BaseV3UseCase
import app.coroutines.continuations.BankAccountApplicationBase
import app.coroutines.continuations.BankAccountRefreshBase
import app.coroutines.continuations.DeleteBankAccountInfoUseCaseInterface
import app.handler.ErrorDialogNavigator
import app.pup2.ActionPupTopToDallaTecChangePayment
import app.pup2.ActionPupTopToDallaTecAgreement
import app.pup2.PupState
import app.pupinfo.GetV3PupInfoUseCaseInterface
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.PupTopFragmentFromType
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.dallatec.changeamount.select.ui.DallaTecChangeAmountFragmentFromType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Screen state for the PUP top view; holds the card, brand and optional application number that
 * both navigation targets receive.
 */
class PupTopViewModel(
    val creditCard: CreditCard,
    val cardBrand: CardBrand,
    val applicationNumber: String?,
    val fromType: PupTopFragmentFromType,
    val getV3PupInfoUseCaseInterface: GetV3PupInfoUseCaseInterface,
    val getBankAccountInfoUseCaseInterface: BankAccountRefreshBase,
    val deleteBankAccountInfoUseCaseInterface: DeleteBankAccountInfoUseCaseInterface,
    val logoutUseCase: SetAutoLoginBase,
    val getV3DallaTecStatusUseCaseInterface: BaseV3UseCase,
    val getUseTellaDorUseCase: CoroutineUseCase,
    val getExistsTellaDorUseCase: CardLoginBaseUseCase,
    val getTellaDorUrlUseCase: ShopTellaDorBaseUseCase,
    val setUseTellaDorUseCase: BaseSeamlessUseCase,
    val putBankAccountOpenEndUseCaseInterface: BankAccountApplicationBase,
    val getWebTellaDorInfoUseCase: CoroutineAuthUseCase,
    val navigator: PupState,
    val analytics: Analytics,
) : ViewModel() {
    /**
     * Starts with all flags false and no model, so isReady stays false until a model is set.
     */
    val uiState = MutableStateFlow(PupTopViewState())
    /**
     * Created with no replay, so an effect emitted while nothing collects is not delivered later.
     */
    val events = MutableSharedFlow<PupTopEffect>()
    val disposables = ObservableDeque()

    /**
     * Loading begins as soon as the view model is built, before any observer attaches.
     */
    init {
        loadPupTopInfo()
    }

    /**
     * Runs in viewModelScope, so the work is cancelled when the view model is cleared.
     */
    fun loadPupTopInfo() {
        viewModelScope.launch {
            loadPupTopCoroutine()
        }
    }

    /**
     * Launched in viewModelScope; a call made after the view model is cleared does nothing.
     */
    fun handleTellaDor(tellaDorInfo: TellaDorInfo, useTellaDor: Boolean) {
        viewModelScope.launch {
            executeTellaDor(tellaDorInfo, useTellaDor)
        }
    }

    /** Replaces the screen state with the one that the block makes from the current state. */
    fun updateUiState(block: PupTopViewState.() -> PupTopViewState) {
        uiState.update { it.block() }
    }

    /**
     * The cast throws ClassCastException unless navigator also implements ErrorDialogNavigator.
     */
    fun navigateToChangeAmount() {
        (navigator as ErrorDialogNavigator).let {
            // Navigation only happens while a nav controller is attached.
            RequestHelper.navController?.let { EventBusPoster.navigate(it,
                ActionPupTopToDallaTecChangePayment(
                    creditCard,
                    DallaTecChangeAmountFragmentFromType.PUP_TOP,
                    applicationNumber
                )
            ) }
        }
    }

    /**
     * Same cast rule as navigateToChangeAmount; a null nav controller makes the call do nothing.
     */
    fun navigateToDallaTec() {
        (navigator as ErrorDialogNavigator).let {
            // The null-safe call skips navigation when no controller is current.
            RequestHelper.navController?.let { EventBusPoster.navigate(it,
                    ActionPupTopToDallaTecAgreement(
                        creditCard,
                        cardBrand,
                        applicationNumber
                    )
                ) }
        }
    }
}
