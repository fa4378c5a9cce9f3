package app.card.ui

import app.benefit.CardInvoiceData
import app.benefit.CardModel
import app.benefit.InvoiceState
import app.transition.model.CardStatus
import jp.branovo.cr.core.parcelable.NicosBrand
import renewal.invoice.model.Applicability

/**
 * The clicks of a card row on the home screen (InvoiceCardItem): the price arrow, the refresh
 * button, the chain mark, the change-deadline button, the owner's price toggle and the payment
 * buttons.
 */
interface OnCardClickListener {
    /** The price arrow or amount was tapped; isPriceVisible is the visibility the invoice had. */
    fun onClickedPriceArrow(isPriceVisible: Boolean?, cardId: String)

    /** The refresh button of the card was tapped. */
    fun onClickedCancel(cardId: String)

    /** The chain mark (data possibly out of date) was tapped. */
    fun onClickedChain(invoice: InvoiceState, card: CardModel)

    /** The change-deadline button was tapped. */
    fun onClickedInvoice(invoice: CardInvoiceData?, cardId: String, isVisibleInvoice: Boolean)

    /** The price visibility of the card is to be set to isVisible. */
    fun selectCard(cardId: String, isVisible: Boolean)

    /** The invoice's year-month was tapped; status is the invoice's state. */
    fun selectYearMonth(yearMonth: String, status: CardStatus)

    /** The split / revolving entry of a MUFG card was tapped; status is its applicability. */
    fun openAppDeQuareVel(status: Applicability)

    /** The payment change of the card was tapped; invoiceStatus is null without invoice data. */
    fun changePayment(invoiceStatus: CardStatus?, cardBrand: NicosBrand)
}
