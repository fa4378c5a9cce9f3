package app.cards

/**
 * The payment tap listener of a month's statement detail (InvoiceListenerHolder's
 * onClickPaymentListener); its callers call no member of it.
 */
interface DetailsPresenterHolder
