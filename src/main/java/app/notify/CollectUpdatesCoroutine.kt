/*
 * Emits a failed settings state carrying the given error entity to the view model's event flow.
 */
package app.notify

import app.error2.ErrorEntity

internal class CollectUpdatesCoroutine(
    private val viewModel: SettingsViewModel,
    private val pageIndex: ErrorEntity
) {
    suspend operator fun invoke() {
        viewModel.eventFlow.emit(value = SettingsFailedState(errorEntity = this.pageIndex))
    }
}
