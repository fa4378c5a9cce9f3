package addcard

import jp.branovo.cr.addcard.common.model.AddCardCreditCardSummaries
import renewal.RenewalCreditCardSummariesEntity
import summary.fromEntity

/**
 * Converts the renewal entity into the add-card summary model before emitting success.
 */
internal suspend fun AddCardViewModel.succeedEventEmitter(request: RenewalCreditCardSummariesEntity) {
    events.emit(
        value = AddCardSucceed(
            cardSummaries = AddCardCreditCardSummaries.fromEntity(request)
        )
    )
}
