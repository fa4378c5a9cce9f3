/*
 * Effect that carries the error when the logout use case fails.
 */
package cardbrand.action

import app.error2.ErrorEntity

data class LogoutFailed(val errorEntity: ErrorEntity) : MireRexHistoryEffect()
