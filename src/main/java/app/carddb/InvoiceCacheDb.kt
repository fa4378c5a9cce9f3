/*
 * Invoice row with a price, a required ConfirmationState status, and an optional yearMonth and
 * paymentDate.
 */
package app.carddb

import model.ConfirmationState

data class InvoiceCacheDb(
  val cardId: String,
  val price: String,
  val yearMonth: String?,
  val status: ConfirmationState,
  val paymentDate: String?
)
