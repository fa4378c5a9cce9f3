/*
 * Details-screen error event for a failed card load, passing its ErrorEntity to
 * DetailsEvent.ShowError.
 */
package app.carddetails

import app.error2.ErrorEntity
import viewmodel.DetailsEvent

data class LoadCardFailedEffect(val errorEntity: ErrorEntity) : DetailsEvent.ShowError(errorEntity) {
    override fun toString(): String = "LoadCardFailed(errorEntity=$errorEntity)"
}
