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
import app.auth.EmptyMarker
import app.coroutine.state.V3CardIdParams
import app.error2.unwrap
import app.renewal2.DallaTecStatusResult
import app.renewal2.RenewalV3DallaTecStatus
import dranodor.MissionGroupType
import kotlinx.coroutines.flow.first
import app.error2.ErrorEntity
import app.pup2.ActionPupTopToPointRateBreakDown
import app.pup2.ActionPupTopToVelleRixAttentionDialog
import androidx.navigation.ActionOnlyNavDirections
import introducepasscode.IntroducePasscodeNavigator
import jp.branovo.cr.R
import jp.branovo.cr.core.utils.BroadCastEvent
import jp.branovo.cr.pup.top.model.VelleRixModel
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
    /** The loads' errors, for the screen's error dialogs; no replay, like events. */
    val errorEvent = MutableSharedFlow<ErrorEntity>()
    /** Hands the screen's moves to the current nav controller, dropping them when none is set. */
    val navigationHost = IntroducePasscodeNavigator()
    /** Refresh requests that came while another screen was in front. */
    val pendingBroadcastEvents = ArrayDeque<BroadCastEvent>()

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

    fun refresh() = loadPupTopInfo()

    fun retry() = loadPupTopInfo()

    /** Reloads once for a pending request of [event]. */
    fun refreshIfRequested(event: BroadCastEvent) {
        if (pendingBroadcastEvents.remove(event)) refresh()
    }

    fun onHelpClick() = navigationHost.navigate(ActionOnlyNavDirections(R.id.action_pupTop_to_help))

    /** Opens the point rate's breakdown of the loaded programme top; before the load, nothing. */
    fun onBreakDownClick() {
        uiState.value.pupTopModel?.let { navigationHost.navigate(ActionPupTopToPointRateBreakDown(it)) }
    }

    /** A mission's row: opens its detail, when it has a message to show. */
    fun handle(mission: VelleRixModel) {
        val detail = mission.detail ?: return
        val message = detail.message ?: return
        navigationHost.navigate(ActionPupTopToVelleRixAttentionDialog(arrayOf(message), detail.title, detail.linkUrl))
    }

    /** The seamless-login confirmation's positive answer: runs the seamless login for it. */
    fun startSeamless(tellaDorInfo: TellaDorInfo) = handleTellaDor(tellaDorInfo, true)

    /** Logs out after an unauthorized error; a failure goes out as LogoutFailed and to errorEvent. */
    fun logout() {
        viewModelScope.launch {
            runCatching {
                logoutUseCase.execute(EmptyMarker(true))
            }.onSuccess {
                events.emit(Loading)
            }.onFailure {
                val err = it as? ErrorEntity ?: return@onFailure
                events.emit(LogoutFailed(err))
                errorEvent.emit(err)
            }
        }
    }

    /**
     * A mission's "confirm the application's result" (any group): reads the card's DallaTec
     * status, then opens the amount change once applied, or the agreement before that.
     */
    fun confirmApplicationResult(missionGroupType: MissionGroupType?) {
        viewModelScope.launch {
            runCatching {
                getV3DallaTecStatusUseCaseInterface(V3CardIdParams(creditCard.cardId)).first().unwrap<DallaTecStatusResult>()
            }.onSuccess {
                if (it.status == RenewalV3DallaTecStatus.APPLIED) navigateToChangeAmount() else navigateToDallaTec()
            }.onFailure {
                val err = it as? ErrorEntity ?: return@onFailure
                events.emit(GetDallaTecStatusFailed(err))
                errorEvent.emit(err)
            }
        }
    }
}
