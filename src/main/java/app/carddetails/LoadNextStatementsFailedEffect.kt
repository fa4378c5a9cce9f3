/*
 * Details-screen error event for a failed load of further statements, passing its ErrorEntity to
 * DetailsEvent.ShowError.
 */
package app.carddetails

import app.error2.ErrorEntity
import viewmodel.DetailsEvent

data class LoadNextStatementsFailedEffect(val errorEntity: ErrorEntity) : DetailsEvent.ShowError(errorEntity) {
    override fun toString(): String = "LoadNextStatementsFailed(errorEntity=$errorEntity)"
}
