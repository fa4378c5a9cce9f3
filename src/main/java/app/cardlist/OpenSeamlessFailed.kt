/*
 * RegisterEffect variant that carries the ErrorEntity of a failed seamless open.
 */
package app.cardlist

import app.error2.ErrorEntity

data class OpenSeamlessFailed(
    val errorEntity: ErrorEntity,
) : RegisterEffect()
