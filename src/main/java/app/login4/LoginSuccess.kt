/*
 * Stateless outcome emitted after login, and any passcode step, succeed.
 */
package app.login4

object LoginSuccess : LoginResult()
