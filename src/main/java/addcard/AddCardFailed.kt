/*
 * Carries the error of a failed add-card request to the error dialog.
 */
package addcard

import app.error2.ErrorEntity

data class AddCardFailed(val errorEntity: ErrorEntity) : AddCardEvent()
