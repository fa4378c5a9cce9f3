/*
 * Maps the renewal summaries entity through SummariesMapper and emits the result as AddCardSucceed
 * on the view model's event flow.
 */
package addcard

import app.addcard.summary.SummariesMapper
import renewal.RenewalCreditCardSummariesEntity

suspend fun SummariesEmitter(
    viewModel: AddCardViewModel,
    renewalCreditCardSummariesEntity: RenewalCreditCardSummariesEntity
) {
    viewModel.events.emit(
        AddCardSucceed(
            cardSummaries = SummariesMapper.toSummaries(renewalCreditCardSummariesEntity)
        )
    )
}
