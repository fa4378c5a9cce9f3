/*
 * Emits Idle on the view model's event flow; StateUpdateHandler id 1 calls it.
 */
package addcard

suspend fun EmitLoadedEvent(viewModel: AddCardViewModel) = viewModel.events.emit(Idle)
