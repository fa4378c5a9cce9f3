/*
 * Event carrying the error from a failed logout use case run.
 */
package mirerex.exchange

import app.error2.ErrorEntity

internal data class LogoutFailed(
    val errorEntity: ErrorEntity
) : MireRexAction()
