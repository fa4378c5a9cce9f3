/*
 * Emits the given error as an OpenSeamlessFailed effect on mutableEvents.
 */
package cardbrand.action

import app.error2.ErrorEntity

internal suspend fun CardBrandViewModel.emitSeamlessFailedSuspend(errorEntity: ErrorEntity) =
    mutableEvents.emit(OpenSeamlessFailed(errorEntity))
