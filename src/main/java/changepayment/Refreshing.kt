/*
 * Emitted after renewalAvailabilityCheck succeeds; events never forwards this object.
 */
package changepayment

object Refreshing : ChangePaymentState()
