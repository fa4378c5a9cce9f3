/*
 * Maps the summaries entity through SummariesMapper and emits AddCardSucceed, which onEventHandled
 * sends to the finish screen.
 */
package addcard

import renewal.RenewalCreditCardSummariesEntity
import app.addcard.summary.SummariesMapper

internal suspend fun AddCardViewModel.succeedEventEmitter(request: RenewalCreditCardSummariesEntity) {
    events.emit(
        value = AddCardSucceed(
            cardSummaries = SummariesMapper.toSummaries(request)
        )
    )
}
