/*
 * RegisterEffect variant that carries one ErrorEntity for observers of the effect stream.
 */
package app.cardlist

import app.error2.ErrorEntity

data class LoadCardListFailed(
    val errorEntity: ErrorEntity,
) : RegisterEffect()
