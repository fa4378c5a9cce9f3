/*
 * Logout event carrying the error that made logoutCoroutine fail.
 */
package app.account

import app.error2.ErrorEntity

data class LogoutFailed(
    val errorEntity: ErrorEntity
) : LogoutState()
