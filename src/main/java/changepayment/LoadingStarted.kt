/*
 * Emitted for the LOAN_ALL choice; events never forwards this object.
 */
package changepayment

object LoadingStarted : ChangePaymentState()
