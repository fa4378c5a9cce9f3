/*
 * Error event for the details screen that carries an ErrorEntity and prints as "Error(...)".
 */
package app.carddetails

import app.error2.ErrorEntity
import viewmodel.DetailsEvent

data class ErrorEffect(val errorEntity: ErrorEntity) : DetailsEvent.ShowError(errorEntity) {
    override fun toString(): String = "Error(errorEntity=$errorEntity)"
}
