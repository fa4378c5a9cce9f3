/*
 * Login outcome carrying the ErrorEntity of a failed attempt.
 */
package app.login4

import app.error2.ErrorEntity

data class LoginFailed(
    public val errorEntity: ErrorEntity,
) : LoginResult()
