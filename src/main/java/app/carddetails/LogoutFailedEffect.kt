package app.carddetails

import app.error2.ErrorEntity
import viewmodel.DetailsEvent

/**
 * Details-screen error event for a failed logout, emitted by logout() with its ErrorEntity.
 */
data class LogoutFailedEffect(val errorEntity: ErrorEntity) : DetailsEvent.ShowError(errorEntity) {
    override fun toString(): String = "LogoutFailed(errorEntity=$errorEntity)"
}
