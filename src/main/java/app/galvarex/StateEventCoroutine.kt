/*
 * Reacts to one view state: idle starts a review request in a separate coroutine, errors go by API
 * error type to the fragment's handlers, and all other states are ignored.
 */
package app.galvarex

import androidx.lifecycle.lifecycleScope
import jp.branovo.cr.galvarex.ui.GalvaRexFragment
import kotlinx.coroutines.launch
import app.state.Error as ErrorState
import app.state.IdleState
import app.state.ViewState
import jp.branovo.cr.core.utils.handleApiError

suspend fun GalvaRexFragment.stateEventCoroutine(
    state: ViewState,
) {
    when (state) {
        is IdleState -> viewLifecycleOwner.lifecycleScope.launch {
            reviewRequestCoroutine()
        }

        is ErrorState -> {
            val error = state.error
            // The mask makes the handlers passed as null fall back to their defaults.
            error.handleApiError(
                { onNetworkUnavailable(error) },
                { onMaintenance(error) },
                { onUpdating(error) },
                { onExpiredSession() },
                null,
                null,
                { onDefaultError(error) }
            )
        }

        else -> {}
    }
}
