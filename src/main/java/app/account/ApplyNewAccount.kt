/*
 * A LogoutState variant that carries an application number string.
 */
package app.account

data class ApplyNewAccount(
    val applicationNumber: String
): LogoutState()
