/*
 * Emits IdleState on the view model's event channel.
 */
package app.galvarex

import app.state.IdleState

internal suspend fun GalvaRexViewModel.observeState() {
    eventChannel.emit(IdleState)
}
