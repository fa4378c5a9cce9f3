/*
 * Carries the error of a failed logout to the error dialog.
 */
package addcard

import app.error2.ErrorEntity

data class LogoutFailed(val errorEntity: ErrorEntity) : AddCardEvent()
