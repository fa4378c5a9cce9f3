/*
 * Event that carries the error when the logout use case fails.
 */
package app.quarevel

import app.error2.ErrorEntity

data class LogoutFailed(val errorEntity: ErrorEntity) : QuareVelEvent()
