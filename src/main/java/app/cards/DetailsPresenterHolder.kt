/*
 * Two callbacks, one for each tappable row type of the payment list; each receives the tapped
 * row's item.
 */
package app.cards

/**
 * The payment tap listener of a month's statement detail (InvoiceListenerHolder's
 * onClickPaymentListener): the taps of the payment list's change-deadline and revocation rows,
 * which InvoiceDetailController passes on.
 */
interface DetailsPresenterHolder {
    fun onChangeDeadlineClick(item: ChangeDeadlineItem)

    fun onRevocationClick(item: RevocationActionItem)
}
