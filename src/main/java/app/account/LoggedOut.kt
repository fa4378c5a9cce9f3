/*
 * Logout event sent when the confirm entity carries an error type.
 */
package app.account

object LoggedOut : LogoutState()
