/*
 * Effect that carries the error from a failed gift history load.
 */
package cardbrand.action

import app.error2.ErrorEntity

data class LoadMireRexHistoryFailed(val errorEntity: ErrorEntity) : MireRexHistoryEffect()
