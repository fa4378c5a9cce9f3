/*
 * Sealed base for login outcomes; every subtype must share this package and module.
 */
package app.login2

sealed class LoginState
