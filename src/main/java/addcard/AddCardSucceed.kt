/*
 * Carries the mapped summaries of an added card to the finish screen.
 */
package addcard

import jp.branovo.cr.addcard.common.model.AddCardCreditCardSummaries

data class AddCardSucceed(val cardSummaries: AddCardCreditCardSummaries) : AddCardEvent()
