/*
 * Loads the visible credit cards and the default card id, picks the card to show, and writes its
 * details, invoice months and one loading pager item per month into the view model's shared state.
 * It then either emits an effect for an unavailable card or selects the pager item for the
 * starting month. run wraps submit so that any failure, including a timeout, goes to
 * reportFailure, while a plain cancellation is rethrown. reportFailure switches the state to the
 * card error view and emits a load-failed effect. All output goes through viewModel.state.update
 * and viewModel.events.
 */
package app.carddetails

import app.error2.unwrap
import app.card.RequestTypeParams
import app.core.EmptyParams
import app.error2.ErrorEntity
import app.error2.Unknown
import app.transition.model.MaintenanceInfoModel
import auth.entity.CardBrand2
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import model.CreditCardEntity
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import model.CacheLocation
import java.util.concurrent.CancellationException

internal class PaymentSubmitCoroutine(
    private val viewModel: DetailsViewModel,
    private val input: CacheLocation,
) {
    suspend fun run() {
        try {
            submit()
        } catch (e: TimeoutCancellationException) {
            reportFailure(e)
        } catch (e: CancellationException) {
            // Other cancellations are rethrown so the coroutine stops instead of showing an error.
            throw e
        } catch (e: Throwable) {
            reportFailure(e)
        }
    }

    private suspend fun submit() {
        val visibleCards = viewModel.getV3RenewalCreditCardsUseCaseInterface.flow(RequestTypeParams(input))
            .first()
            .unwrap<List<CreditCardEntity>>()
            .filter { it.isVisible }
        // A blank stored default falls back to the first visible card: with default "" and visible
        // cards A and B, A is chosen. If there are no visible cards, first() throws
        // NoSuchElementException, and run reports that as a failure.
        val defaultCardId = viewModel.getDefaultCardUseCaseInterface.flow(EmptyParams)
            .first()
            .unwrap<String>()
            .takeUnless { it.isBlank() }
            ?: visibleCards.first().id
        // This is null when the default id matches no visible card. The state then gets an empty
        // name, a null brand and color, no months, and isVisibleCard false.
        val selectedCard = visibleCards.firstOrNull { it.id == defaultCardId }
        val selectedYearMonths = selectedCard?.invoices?.map { it.yearMonth }.orEmpty()
        // Every visible card is checked, not only the selected one, so any unavailable card blocks
        // the month selection at the end.
        val unavailableCard = visibleCards.firstOrNull { !it.isAvailable }

        // Falls back to viewModel.initialCardId (the month the screen was opened with) when no month
        // is set yet.
        val selectedYearMonth = viewModel.state.value.currentYearMonth ?: viewModel.initialCardId
        if (selectedCard?.nicosBrand == CardBrand2.MUFG) {
            viewModel.fetchCardStatus(defaultCardId)
        }
        // Each month starts as a loading pager item with no error, so the pager has one page per
        // month before that month's data arrives.
        viewModel.state.update { viewState ->
            viewState.copy(
                cardViewState = viewState.cardViewState.copy(
                    currentCardId = defaultCardId,
                    currentCardName = selectedCard?.name.orEmpty(),
                    cardBrand = selectedCard?.cardBrand,
                    nicosBrand = selectedCard?.nicosBrand,
                    colorEntity = selectedCard?.color,
                    creditCard = selectedCard?.let { CreditCard(it.authId, it.id, it.name, NicosBrand.fromCode(it.nicosBrand)) },
                    isVisibleInvoices = selectedYearMonths.isNotEmpty(),
                    isChangePaymentSeamless = false,
                    isVisibleCard = selectedCard?.isVisible ?: false,
                    maintenanceInfo = selectedCard?.maintenanceInfo?.run {
                        MaintenanceInfoModel(
                            frontMessage = frontMessage,
                            url = url
                        )
                    },
                ),
                tabViewState = TabViewState(
                    yearMonthList = selectedYearMonths,
                    shouldDisplayPayInTwoInstallments = selectedCard?.nicosBrand == CardBrand2.MUFG,
                ),
                pagerItemViewStateList = selectedYearMonths.map {
                    PagerItemViewState(yearMonth = it, isLoading = true, isVisibleError = false)
                },
                isCardLoading = false,
                isVisibleCardError = false,
                isVisibleChangePaymentButton = false,
                isVisibleAppDeQuareVelButton = false,
                hasUnauthorizedCard = unavailableCard != null,
            )
        }
        // The state is already written with hasUnauthorizedCard true at this point, and returning
        // skips selecting a pager item.
        if (unavailableCard != null) {
            viewModel.events.emit(
                UnauthorizedCardEffect(
                    NicosBrand.fromCode(unavailableCard.nicosBrand).let { nicosBrand ->
                        CreditCard(
                            authId = unavailableCard.authId,
                            cardId = unavailableCard.id,
                            cardName = unavailableCard.name,
                            nicosBrand = nicosBrand,
                        )
                    },
                ),
            )
            return
        }

        // indexOf gives -1 when the month is not in the list, for example for a card with no
        // invoices, and that value is passed on unchanged.
        val initialIndex = selectedYearMonths.indexOf(selectedYearMonth)
        viewModel.selectPagerItem(
            position = initialIndex,
            forceReload = false,
        )
    }

    private suspend fun reportFailure(e: Throwable) {
        e.printStackTrace()
        viewModel.state.update { viewState ->
            viewState.copy(isCardLoading = false, isVisibleCardError = true)
        }
        // Errors that are not already error entities are reported as a generic unknown error
        val error = e as? ErrorEntity ?: Unknown(
            "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
            null,
            null,
            e,
        )
        // When wrapping is needed, Unknown gets a fixed message and keeps the original throwable
        // as its last argument.
        viewModel.events.emit(LoadCardFailedEffect(error))
    }
}
