package app.galvarex

import androidx.lifecycle.lifecycleScope
import io.ktor.utils.io.internal.y_2
import jp.branovo.cr.galvarex.ui.GalvaRexFragment
import kotlinx.coroutines.launch
import app.state.ErrorState
import app.state.IdleState
import app.state.ViewState

suspend fun GalvaRexFragment.stateEventCoroutine(
    state: ViewState,
) {
    // Only idle and error states act; every other state is ignored.
    when (state) {
        is IdleState -> viewLifecycleOwner.lifecycleScope.launch {
            reviewRequestCoroutine()
        }

        is ErrorState -> {
            // The same error is passed to each handler so it can read its details.
            val error = state.error
            // The mask makes the handlers passed as null fall back to their defaults.
            y_2.A(
                error,
                { onNetworkUnavailable(error) },
                { onMaintenance(error) },
                { onUpdating(error) },
                { onExpiredSession() },
                null,
                null,
                { onDefaultError(error) },
                null,
                176,
            )
        }

        else -> {}
    }
}
