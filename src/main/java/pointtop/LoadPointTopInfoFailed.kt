/*
 * Effect for a failed point top load, exposed as PointTopEffect.ShowError through error.
 */
package pointtop

import app.error2.ErrorEntity
import pointviewmodel.PointTopEffect

data class LoadPointTopInfoFailed(
    val errorEntity: ErrorEntity
) : Effect(), PointTopEffect.ShowError {
    override val error: ErrorEntity get() = errorEntity
}
