/*
 * TopInputEffect subtype that carries a single ErrorEntity payload.
 */
package app.vallerel

import app.error2.ErrorEntity

data class DeAuthenticationFailed(
    val errorEntity: ErrorEntity
) : TopInputEffect()
