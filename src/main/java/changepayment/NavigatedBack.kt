/*
 * Emitted for the REVO_ALL choice; events never forwards this object.
 */
package changepayment

object NavigatedBack : ChangePaymentState()
