/*
 * Emitted for the REVO_SELECT choice; events never forwards this object.
 */
package changepayment

object NavigatedToLogin : ChangePaymentState()
