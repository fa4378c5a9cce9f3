package addcard

import app.addcard.summary.toSummaries
import jp.branovo.cr.addcard.common.model.AddCardCreditCardSummaries
import renewal.RenewalCreditCardSummariesEntity

suspend fun SummariesEmitter(
    viewModel: AddCardViewModel,
    renewalCreditCardSummariesEntity: RenewalCreditCardSummariesEntity
) {
    // Converts the renewal summaries and emits them as a successful add-card event.
    viewModel.events.emit(
        AddCardSucceed(
            addCardCreditCardSummaries = AddCardCreditCardSummaries.toSummaries(renewalCreditCardSummariesEntity)
        )
    )
}
