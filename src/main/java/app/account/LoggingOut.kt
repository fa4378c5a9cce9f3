/*
 * Logout event sent once the logout use case has succeeded.
 */
package app.account

object LoggingOut : LogoutState()
