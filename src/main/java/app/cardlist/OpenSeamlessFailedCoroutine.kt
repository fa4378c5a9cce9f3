/*
 * Emits an OpenSeamlessFailed effect that wraps the given error on the view model's events flow.
 */
package app.cardlist

import app.error2.ErrorEntity

suspend fun OpenSeamlessFailedCoroutine(
    viewModel: CampaignViewModel,
    errorEntity: ErrorEntity
) {
    viewModel.events.emit(OpenSeamlessFailed(errorEntity))
}
