/*
 * Fetches a Boolean for the given card id through getCreditCardPointUseCase, taking the flow's
 * first emission. It writes that value into the card's invoice data inside a single state update.
 * If anything throws, the error is only logged and the state is left as it was.
 */
package app.vallerel

import app.benefit.LoadingInvoice
import app.benefit.StableInvoice
import app.card.CardLookupParams
import app.error2.getOrThrow
import app.logging.Logger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Sets isPriceVisible on the invoice data of the card whose id equals key. Every other card is left
 * unchanged.
 */
suspend fun HomeViewModel.updateFlag(key: String) {
    runCatching {
        getCreditCardPointUseCase(CardLookupParams(key))
            .first()
            .getOrThrow<Boolean>()
    }.onSuccess { updatedFlag ->
        state.update { prev ->
            prev.copy(
                cardViewState = prev.cardViewState.copy(
                    cards = state.value.cardViewState.cards?.map { item ->
                        if (item.cardId != key) return@map item
                        // Other cards are returned as the same objects, and a null card list stays
                        // null.
                        item.copy(
                            invoice = when (val invoice = item.invoice) {
                                is LoadingInvoice -> {
                                    // A loading invoice may have no data yet; in that case the
                                    // data stays null and the flag is dropped.
                                    LoadingInvoice(
                                        cardInvoiceData = invoice.cardInvoiceData?.copy(
                                            isPriceVisible = updatedFlag
                                        )
                                    )
                                }
                                is StableInvoice -> {
                                    // The when has no else branch, so these two classes are every
                                    // invoice type it accepts; a stable invoice always has data to
                                    // copy.
                                    StableInvoice(
                                        cardInvoiceData = invoice.cardInvoiceData.copy(
                                            isPriceVisible = updatedFlag
                                        )
                                    )
                                }
                            }
                        )
                    }
                )
            )
        }
    }.onFailure(Logger::error)
}
