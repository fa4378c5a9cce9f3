package pointtop

import app.error2.ErrorEntity

/**
 * Emitted when loading the point top info fails, with the error.
 */
data class LoadPointTopInfoFailed(
    val errorEntity: ErrorEntity
) : Effect()
