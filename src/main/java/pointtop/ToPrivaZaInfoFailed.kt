package pointtop

import app.error2.ErrorEntity

/**
 * Failure effect that carries an ErrorEntity for the screen to present.
 */
data class ToPrivaZaInfoFailed(
    val errorEntity: ErrorEntity
) : Effect()
