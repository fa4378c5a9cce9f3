/*
 * Event carrying the error from a failed logout attempt.
 */
package brironix

import app.error2.ErrorEntity

data class LogoutFailed(val errorEntity: ErrorEntity) : BriroNixAction()
