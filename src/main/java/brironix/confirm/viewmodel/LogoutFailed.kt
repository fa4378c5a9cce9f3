/*
 * Event emitted when logout fails, carrying the error that caused it.
 */
package brironix.confirm.viewmodel

import app.error2.ErrorEntity

data class LogoutFailed(val errorEntity: ErrorEntity) : BriroNixConfirmEvent()
