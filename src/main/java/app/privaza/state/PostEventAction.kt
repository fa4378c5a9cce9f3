/*
 * Emits the given error as an ErrorEvent on the view model's event stream.
 */
package app.privaza.state

import Ib.AppException
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.postEventAction(viewModel: TellaDorViewModel, error: AppException) {
    viewModel.events.emit(ErrorEvent(error))
}
