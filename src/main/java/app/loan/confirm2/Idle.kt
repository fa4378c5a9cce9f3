/*
 * Effect object the view model emits after a successful logout.
 */
package app.loan.confirm2

object Idle : LoanAllConfirmEffect()
