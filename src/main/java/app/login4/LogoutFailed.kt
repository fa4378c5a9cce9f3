/*
 * Logout outcome carrying the ErrorEntity that made logout fail.
 */
package app.login4

import app.error2.ErrorEntity

data class LogoutFailed(
    public val errorEntity: ErrorEntity,
) : LoginResult()
