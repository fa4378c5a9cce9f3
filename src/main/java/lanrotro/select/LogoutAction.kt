/*
 * Wraps the view model's logout as a suspend function of a CoroutineScope, so it can be passed
 * wherever a launch block is expected.
 */
package lanrotro.select

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched in the view model's scope to log out from the select screen.
 */
class LogoutAction(
    private val viewModel: LanroTroSelectViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.runLogout()
    }
}
