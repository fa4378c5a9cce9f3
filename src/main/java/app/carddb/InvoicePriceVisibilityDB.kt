/*
 * Row value pairing a card id with an optional visibility flag.
 */
package app.carddb

data class InvoicePriceVisibilityDB(
  val cardId: String,
  val isVisibleInvoicePrice: Boolean?
)
