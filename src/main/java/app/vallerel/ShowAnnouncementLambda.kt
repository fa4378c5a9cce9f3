/*
 * Emits ShowAnnouncementDialog for the current state's announcement and emits nothing when it is
 * null.
 */
package app.vallerel

class ShowAnnouncementLambda(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.state.value.announcementModel?.let { model ->
            viewModel.events.emit(ShowAnnouncementDialog(model))
        }
    }
}
