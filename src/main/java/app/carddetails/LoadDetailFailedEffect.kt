/*
 * Details-screen error event for a failed detail load, passing its ErrorEntity to
 * DetailsEvent.ShowError.
 */
package app.carddetails

import app.error2.ErrorEntity
import viewmodel.DetailsEvent

data class LoadDetailFailedEffect(val errorEntity: ErrorEntity) : DetailsEvent.ShowError(errorEntity) {
    override fun toString(): String = "LoadDetailFailed(errorEntity=$errorEntity)"
}
