/*
 * Sealed base of the logout events, which are themselves confirm-screen events.
 */
package app.account

sealed class LogoutState : BankAccountOpeningConfirmEvent()
