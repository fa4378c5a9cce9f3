/*
 * Effect that carries the error passed to emitSeamlessFailedSuspend.
 */
package cardbrand.action

import app.error2.ErrorEntity

data class OpenSeamlessFailed(val errorEntity: ErrorEntity) : MireRexHistoryEffect()
