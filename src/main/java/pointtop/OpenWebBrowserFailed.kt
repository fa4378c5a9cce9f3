/*
 * Effect for a failed browser URL fetch, exposing errorEntity as ShowError's error.
 */
package pointtop

import app.error2.ErrorEntity
import pointviewmodel.PointTopEffect

data class OpenWebBrowserFailed(
    val errorEntity: ErrorEntity
) : Effect(), PointTopEffect.ShowError {
    override val error: ErrorEntity get() = errorEntity
}
