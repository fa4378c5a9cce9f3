/*
 * Handles clicks on the confirm screen. Kind 0 opens a fixed web page through the fragment's
 * authRepository. Any other kind logs an analytics event, switches the UI to loading and starts
 * the execute action in the view model.
 */
package app.minelor

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.common2.Analytics
import app.common2.AuthRepository
import app.analytics.AppDeQuareVelConfirmEvent
import app.analytics.CardIdEntry
import app.payment.flow.ExecuteAppDeQuareVelAction
import jp.branovo.cr.appdesplitrevo.confirm.ui.AppDeQuareVelConfirmFragment
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ConfirmClickLambda(
    private val fragment: AppDeQuareVelConfirmFragment,
    private val kind: Int,
) : (View) -> Any {
    override fun invoke(view: View): Any {
        when (kind) {
            0 -> {
                (fragment.authRepository as AuthRepository)
                    .openUrl(fragment, "https://www.card-issuer.example/mpa/index.html")
            }
            else -> {
                // Logging runs in the view's lifecycle scope, so it can be cancelled if the view
                // is destroyed first.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val event = AppDeQuareVelConfirmEvent(
                        cardId = CardIdEntry(fragment.args.cardId)
                    )
                    (fragment.analytics as Analytics).logEvent(event, event.params)
                }
                val viewModel = fragment.viewModel
                // Loading is set before the action launches, so the loading view shows at once;
                // update applies the copy atomically against concurrent state changes.
                viewModel.uiState.update { it.copy(isLoading = true) }
                viewModel.viewModelScope.launch(block = ExecuteAppDeQuareVelAction(viewModel))
            }
        }
        return Unit
    }
}
