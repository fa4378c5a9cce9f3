/*
 * Fetches the split status for one card's invoice month and merges it into that card in the card
 * list state, then logs a display event for some statuses. The status comes from a single flow
 * emission. On success, new invoice data is built from the given invoice data with only the two
 * status fields replaced. Failures are only logged and leave state unchanged.
 */
package app.vallerel

import app.benefit.CardInvoiceData
import app.benefit.CardModel
import app.benefit.StableInvoice
import app.split.AppDeSplitStatus
import desplit.DeSplitRevolvingStatusResult
import renewal.invoice.model.ApplicabilityMapper
import app.error2.getOrThrow
import app.renewal.usecase.SplitHistoryParams
import kotlinx.coroutines.flow.single
import app.logging.Logger
import app.analytics.CardIdEntry
import app.analytics.QuareVelInfoDisplayEvent
import app.analytics.QuareVelSelectDisplayEvent

internal suspend fun HomeViewModel.refreshCard(
    card: CardModel,
    invoiceData: CardInvoiceData,
) {
    with(card) {
        val result = runCatching {
            // A null yearMonth throws here inside runCatching, so it ends in the log-only failure
            // path.
            renewalV3AppDeQuareVelStatusUseCase(SplitHistoryParams(cardId, invoiceData.yearMonth!!))
                .single()
                .getOrThrow<DeSplitRevolvingStatusResult>()
        }.onSuccess {
            // The status is mapped through ApplicabilityMapper, and the message comes from
            // referenceUrlForCreditCutie.
            val newInvoiceData = CardInvoiceData(
                yearMonth = invoiceData.yearMonth,
                price = invoiceData.price,
                status = invoiceData.status,
                paymentDate = invoiceData.paymentDate,
                changeDeadlineMessage = invoiceData.changeDeadlineMessage,
                error = invoiceData.error,
                isPriceVisible = invoiceData.isPriceVisible,
                appDeQuareVelStatus = ApplicabilityMapper.toApplicability(it.status),
                appDeQuareVelMessage = it.referenceUrlForCreditCutie
            )
            // The update below ignores the current cardViewState and writes the one derived from
            // this snapshot.
            val before = state.value.cardViewState
            // Inside with(card), a bare cardId means card.cardId. For example, with cards [A(id1,
            // StableInvoice), B(id2, other invoice)] and cardId id1, only A is replaced. If cards
            // is null, null is written back.
            val afterCards = state.value.cardViewState.cards?.map single@{
                // Cards whose invoice is not stable are left as they are even when the id matches.
                if (it.cardId == cardId &&
                    it.invoice is StableInvoice
                ) {
                    // The deadline message is copied to the card as well, so the card and its
                    // invoice carry the same value.
                    it.copy(
                        invoice = it.invoice.copy(newInvoiceData),
                        changeDeadlineMessage = newInvoiceData.changeDeadlineMessage
                    )
                } else it
            }
            val after = before.copy(cards = afterCards)
            updateState {
                it.copy(cardViewState = after)
            }
            // The display event is logged only for APPLICABLE and APPLIED, after state is updated.
            when (it.status) {
                AppDeSplitStatus.APPLICABLE -> {
                    val event = QuareVelSelectDisplayEvent(CardIdEntry(cardId))
                    analytics.logEvent(event, event.params)
                }

                AppDeSplitStatus.APPLIED -> {
                    val event = QuareVelInfoDisplayEvent(CardIdEntry(cardId))
                    analytics.logEvent(event, event.params)
                }

                else -> Unit
            }
        }.onFailure {
            Logger.d(it)
        }
    }
}
