/*
 * Refreshes one card's invoice slot in the home view state. It fetches the price-visibility flag
 * first and writes a placeholder for the matching card. Only when no stableCard is set does it
 * fetch the invoice, and then the result or an API error entry replaces the placeholder. A
 * confirmed invoice also starts refreshCard in viewModelScope. Each write maps the whole card list
 * and changes only entries whose cardId matches, so a null list stays null.
 */
package app.vallerel

import androidx.lifecycle.viewModelScope
import app.error2.ApiResponse
import app.benefit.CardInvoiceData
import app.benefit.CardModel
import app.benefit.InvoiceState
import app.benefit.LoadingInvoice
import app.benefit.StableInvoice
import app.card.CardLookupParams
import app.card.CardMuseParams
import app.logging.Logger
import app.transition.model.CardStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import renewal.RenewalV3InvoiceInfoEntity
import renewal.invoice.model.CardError
import renewal.invoice.model.ScrapingErrorMapper

/**
 * Writes the per-card invoice state into state in two passes: a placeholder or stable entry
 * first, then the fetched invoice or an error entry. Only the card whose cardId equals data.cardId
 * is changed.
 */
suspend fun HomeViewModel.loadItemSuspend(
    stable: Ref.BooleanRef,
    data: CardModel,
    flag: CardInvoiceData?,
    force: Boolean,
) {
    // The id is read once, so the placeholder, result and error passes all target the same card.
    val userCardId = data.cardId

    // The visibility flag is read before any state update, because every invoice built below
    // copies stable.element into isPriceVisible.
    stable.element = ApiResponse.unwrapResultFlow(
        invoicePriceVisibilityUseCase(CardLookupParams(userCardId)).first()
    )

    state.update { current ->
        val updatedList = state.value.cardViewState.cards?.map { card ->
            if (card.cardId == userCardId) {
                // A card that already holds a StableInvoice gets a stable entry rebuilt from flag,
                // so it does not fall back to loading. Any other card shows LoadingInvoice, which
                // wraps null when flag is null.
                val invoice: InvoiceState = if (card.invoice !is StableInvoice) {
                    LoadingInvoice(flag?.copy(isPriceVisible = stable.element))
                } else {
                    // With a null flag every field is null, and status falls back to
                    // CardStatus.NONE.
                    StableInvoice(
                        CardInvoiceData(
                            flag?.cardId, flag?.yearMonth, flag?.price,
                            flag?.status ?: CardStatus.NONE,
                            flag?.paymentDate,
                            isPriceVisible = stable.element,
                        )
                    )
                }
                card.copy(invoice = invoice)
            } else card
        }
        current.copy(cardViewState = current.cardViewState.copy(cards = updatedList))
    }

    // The invoice is only fetched when the current card has no summary yet.
    if (state.value.cardViewState.stableCard != null) return

    // Timeouts are reported as failures; any other cancellation is propagated.
    val invoiceFetchResult: Result<RenewalV3InvoiceInfoEntity> = try {
        // An empty flow makes first() throw NoSuchElementException, which the Throwable branch
        // turns into a failure.
        Result.success(
            ApiResponse.unwrapResultFlow(
                renewalCreditCardsUseCase(CardMuseParams(userCardId, force)).first()
            )
        )
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        // TimeoutCancellationException extends CancellationException, so its catch must come
        // first; in the other order, timeouts would be rethrown instead of recorded.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    invoiceFetchResult.onSuccess { invoiceData ->
        val detail = invoiceData.renewalV3Invoice
        // Without a renewalV3Invoice the card gets a default CardInvoiceData, which does not copy
        // stable.element into isPriceVisible.
        val cardInvoice = if (detail != null) {
            CardInvoiceData(
                yearMonth = detail.yearMonth,
                price = detail.price,
                status = CardStatus.toConfirmationStatus(detail.status),
                paymentDate = detail.paymentDate,
                changeDeadlineMessage = detail.changeDeadlineMessage,
                error = detail.error?.let { uiError -> ScrapingErrorMapper.toScrapingError(uiError) },
                isPriceVisible = stable.element,
            )
        } else {
            CardInvoiceData()
        }
        val uiCardInvoice = StableInvoice(cardInvoice)
        val displayName = cardInvoice.changeDeadlineMessage
        // The list is mapped from the snapshot read here, and the update below sets that
        // snapshot's cardViewState, with the new list, as the current one.
        val viewState = state.value.cardViewState
        val updatedList = state.value.cardViewState.cards?.map { card ->
            if (card.cardId == userCardId) card.copy(
                invoice = uiCardInvoice,
                changeDeadlineMessage = displayName,
            ) else card
        }
        val updatedViewState = viewState.copy(cards = updatedList)
        state.update { current -> current.copy(cardViewState = updatedViewState) }

        // Only a CONFIRMED invoice with a yearMonth, and a current card found by findCurrentCard,
        // triggers refreshCard. It runs in viewModelScope, so this function returns without
        // waiting, and the launched job is not tied to the caller's cancellation.
        if (cardInvoice.status == CardStatus.CONFIRMED) {
            val current = state.value.cardViewState.findCurrentCard()
            if (current != null && cardInvoice.yearMonth != null) {
                viewModelScope.launch { refreshCard(current, cardInvoice) }
            }
        }
    }.onFailure { e ->
        Logger.d(e)
        // Every failure, a timeout included, gives the matching card the same API_ERROR entry in
        // place of the loading placeholder; the visibility flag is not copied into it.
        val errorInvoice = StableInvoice(CardInvoiceData(error = CardError.API_ERROR))
        state.update { current ->
            val updatedList = state.value.cardViewState.cards?.map { card ->
                if (card.cardId == userCardId) card.copy(invoice = errorInvoice) else card
            }
            current.copy(cardViewState = state.value.cardViewState.copy(cards = updatedList))
        }
    }
}
