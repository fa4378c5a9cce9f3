/*
 * Effect that forwards its errorEntity as the error of PointTopEffect.ShowError.
 */
package pointtop

import app.error2.ErrorEntity
import pointviewmodel.PointTopEffect

data class ToPrivaZaInfoFailed(
    val errorEntity: ErrorEntity
) : Effect(), PointTopEffect.ShowError {
    override val error: ErrorEntity get() = errorEntity
}
