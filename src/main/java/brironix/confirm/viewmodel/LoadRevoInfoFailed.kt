/*
 * Event emitted when loading the details fails, carrying the error.
 */
package brironix.confirm.viewmodel

import app.error2.ErrorEntity

data class LoadRevoInfoFailed(val errorEntity: ErrorEntity) : BriroNixConfirmEvent()
