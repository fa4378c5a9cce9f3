/*
 * Carries the error of a failed card deletion to the error dialog.
 */
package addcard

import app.error2.ErrorEntity

data class DeleteCardFailed(val errorEntity: ErrorEntity) : AddCardEvent()
