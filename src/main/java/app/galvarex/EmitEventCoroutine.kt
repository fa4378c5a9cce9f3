/*
 * Wraps an ErrorEntity in an Error state and emits it on the view model's event channel.
 */
package app.galvarex

import app.error2.ErrorEntity
import app.state.Error as ErrorState

internal suspend fun GalvaRexViewModel.emitEvent(error: ErrorEntity) {
    eventChannel.run {
        emit(ErrorState(error))
    }
}
