/*
 * Stateless outcome emitted when the logout use case returns normally.
 */
package app.login4

object LogoutSuccess : LoginResult()
