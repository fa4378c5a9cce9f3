/*
 * Logs a screen view for the given class through the fragment's Analytics view model when it is
 * launched.
 */
package app.cards

import kotlin.reflect.KClass

class RequestLauncher(
    private val fragment: MonthlyDetailFragment,
    private val screenViewName: KClass<*>,
) {
    suspend fun launchRequest() {
        fragment.viewModel.logScreenView(screenViewName)
    }
}
