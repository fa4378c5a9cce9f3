/*
 * Event carrying the error from a failed gift load.
 */
package mirerex.exchange

import app.error2.ErrorEntity

internal data class LoadMireRexListFailed(
    val errorEntity: ErrorEntity
) : MireRexAction()
