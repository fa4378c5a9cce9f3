/*
 * Logout result that carries the error to show when logout fails.
 */
package app.passcode.reset

import app.error2.ErrorEntity

data class LogoutFailed(val errorEntity: ErrorEntity) : LogoutState()
