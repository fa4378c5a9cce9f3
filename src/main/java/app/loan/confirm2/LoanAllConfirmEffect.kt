/*
 * Closed root of the one-off outcomes the view model emits on channel.
 */
package app.loan.confirm2

sealed class LoanAllConfirmEffect
