/*
 * Holds the information list screen's state in one MutableStateFlow and starts loading through
 * CardListLoader as soon as it is built. Tapping a row stores the item and the chosen card in that
 * state. Later navigation and dialog calls read the stored card and return early when none is set.
 * Card selection and seamless login work is handed to FlowCollectLambda and TellaDorLambda, each
 * in its own viewModelScope coroutine. Every navigation in this class goes through
 * RequestHelper.navController and does nothing when it is null.
 */
package app.cardinfo.viewmodel

import request.RequestHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.card.RenewalInformationUseCaseBase
import app.cardauth.CoroutineAuthUseCase
import app.cardauth.BaseSeamlessUseCase
import app.cardauth.CardLoginBaseUseCase
import app.cardauth.CoroutineUseCase
import app.cardauth.ShopTellaDorBaseUseCase
import app.cashing.navaction.ActionInformationToDallaTecAgreement
import app.cashing.navaction.ActionInformationToDallaTecChangePayment
import analytics.InformationModel
import app.analytics.CardIdEntry
import app.analytics.CardSelectUrlEvent
import app.analytics.DeliveredDateEntry
import app.analytics.OpenUrlEntry
import app.common2.Analytics
import app.error2.ErrorEntity
import app.coroutine.state.BaseV3UseCase
import app.coroutines.continuations.PupStatusBase
import app.holders2.NavActions
import app.info.ui.UiEvent
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.CID
import app.common2.ParcelableBase
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.dallatec.changeamount.select.ui.DallaTecChangeAmountFragmentFromType
import jp.branovo.cr.views.error.ErrorDialogType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DallaTecInformationViewModel(
    private val creditCards: List<CreditCard>,
    val fromScreenName: String?,
    internal val navigator: UiEvent,
    internal val getV3InformationUseCaseInterface: RenewalInformationUseCaseBase,
    val getUseTellaDorUseCase: CoroutineUseCase,
    val getExistsTellaDorUseCase: CardLoginBaseUseCase,
    val setUseTellaDorUseCase: BaseSeamlessUseCase,
    val getTellaDorUrlUseCase: ShopTellaDorBaseUseCase,
    internal val getV3DallaTecStatusUseCaseInterface: BaseV3UseCase,
    val getEntryPupUseCaseInterface: PupStatusBase,
    internal val getWebTellaDorInfoUseCase: CoroutineAuthUseCase,
    val analytics: Analytics
) : ViewModel() {

    /**
     * All writers use update, which retries with the latest value, so concurrent changes to
     * different fields are not lost.
     */
    val viewState = MutableStateFlow(InformationListViewState())
    /**
     * Has no replay or buffer, so values emitted while nobody collects are dropped.
     */
    val eventFlow = MutableSharedFlow<ScreenEvent>()

    // InformationListFragment reads the state under this name, and the load errors on events.
    val uiState: MutableStateFlow<InformationListViewState> get() = viewState
    /**
     * Load errors are delivered the same way, so an error emitted before the fragment collects is
     * lost.
     */
    val events = MutableSharedFlow<ErrorEntity>()

    init {
        // Loading starts at construction, so the first state a collector sees already has
        // isLoading set.
        startSeamlessLoading()
    }

    fun startSeamlessLoading() {
        // Clearing isError lets a later call restart loading from an error state.
        viewState.update { it.copy(isLoading = true, isError = false) }
        // The loader runs in viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch { CardListLoader(this@DallaTecInformationViewModel).run() }
    }

    fun dispatchEvent(event: ScreenEvent.CardSelect) {
        // Each event gets its own coroutine, so two quick selections can run FlowCollectLambda at
        // the same time.
        viewModelScope.launch { FlowCollectLambda(this@DallaTecInformationViewModel, event)() }
    }

    /** The card chosen for the information item (the only card, or the card select's answer). */
    fun onAction(action: ScreenEvent.CardSelect) = dispatchEvent(action)

    /** The tapped information row, which the card's event (InformationEventHandler) reads. */
    fun selectInformation(item: InformationModel) = viewState.update { it.copy(currentInformationModel = item) }

    /** The card chosen for the tapped row. */
    fun onCardSelected(creditCard: CreditCard) = viewState.update { it.copy(currentCreditCard = creditCard) }

    /** A seamless login that the server refused: its message, with the login retried from the dialog. */
    fun showErrorForbiddenDialog(siteCd: ParcelableBase, message: String) {
        // Without a selected card no TellaDorInfo can be built, so the dialog is not shown.
        val card = viewState.value.currentCreditCard ?: return
        RequestHelper.navController?.navigate(
            NavActions.seamlessInfoMessageAction("TAG_INFORMATION_ERROR_FORBIDDEN", message, TellaDorInfo(card, siteCd, CID.INFORMATION_LIST))
        )
    }

    /** Several cards can take the tapped item: the card select is logged with the item's link. */
    suspend fun onCardSelectRequested(creditCards: List<CreditCard>, source: InformationModel) {
        // Card ids are joined with commas, so cards A1 and B2 give "A1,B2". An item without
        // transition info passes null as the URL.
        val event = CardSelectUrlEvent(
            CardIdEntry(creditCards.joinToString(",") { it.cardId }),
            OpenUrlEntry(source.transitionInfo?.linkUrl),
            DeliveredDateEntry(source.deliveredAt)
        )
        analytics.logEvent(event, event.params)
    }

    fun showErrorDialog(type: ErrorDialogType) {
        // Does nothing when no nav controller is registered.
        RequestHelper.navController?.navigate(NavActions.errorDialogAction(type))
    }

    fun executeTellaDor(tellaDorInfo: TellaDorInfo, useTellaDor: Boolean) {
        // Returns at once; TellaDorLambda does its work later in viewModelScope.
        viewModelScope.launch { TellaDorLambda(useTellaDor, this@DallaTecInformationViewModel, tellaDorInfo)() }
    }

    fun navigateToCardDetail() {
        val cc = viewState.value.currentCreditCard ?: return
        // A null cardBrand also aborts, through the return inside the argument list, before any
        // action is built.
        val action = ActionInformationToDallaTecAgreement(
            creditCard = cc,
            cardBrand = cc.cardBrand ?: return,
            measureId = fromScreenName
        )
        RequestHelper.navController?.navigate(action)
    }

    fun navigateToDallaTecChangeAmount() {
        val cc = viewState.value.currentCreditCard ?: return
        // Unlike the agreement route, this needs no brand; fromType marks the information screen
        // as the origin.
        val action = ActionInformationToDallaTecChangePayment(
            creditCard = cc,
            fromType = DallaTecChangeAmountFragmentFromType.INFORMATION,
            measureId = fromScreenName
        )
        RequestHelper.navController?.navigate(action)
    }
}
