/*
 * Logout success result with no data, as a single shared instance.
 */
package app.passcode.reset

object LogoutSuccess : LogoutState()
