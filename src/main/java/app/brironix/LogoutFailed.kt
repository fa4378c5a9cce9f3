/*
 * Event emitted when logout fails, carrying the error to show.
 */
package app.brironix

import app.error2.ErrorEntity

data class LogoutFailed(val errorEntity: ErrorEntity) : BriroNixResult()
