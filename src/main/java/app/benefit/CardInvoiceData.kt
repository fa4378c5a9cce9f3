/*
 * Immutable card invoice state in which every field can be omitted: the strings and error default
 * to null, status defaults to CardStatus.NONE, and isPriceVisible defaults to false.
 */
package app.benefit

import app.transition.model.CardStatus
import renewal.invoice.model.Applicability
import renewal.invoice.model.CardError

data class CardInvoiceData(
    val cardId: String? = null,
    val yearMonth: String? = null,
    val price: String? = null,
    val status: CardStatus = CardStatus.NONE,
    val paymentDate: String? = null,
    val changeDeadlineMessage: String? = null,
    val error: CardError? = null,
    val isPriceVisible: Boolean = false,
    val appDeQuareVelStatus: Applicability? = null,
    val appDeQuareVelMessage: String? = null
) {
    companion object {}
}
