/*
 * Emitted for the LOAN_SELECT choice; events never forwards this object.
 */
package changepayment

object LoadingFinished : ChangePaymentState()
