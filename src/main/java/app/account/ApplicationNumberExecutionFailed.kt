/*
 * A LogoutState variant that carries the ErrorEntity of a failure.
 */
package app.account

import app.error2.ErrorEntity

data class ApplicationNumberExecutionFailed(val errorEntity: ErrorEntity): LogoutState()
