/*
 * Handles clicks on the service detail screen and picks its behaviour by kind. Kind 0 opens an
 * external page through the fragment's config. Every other kind, KIND_APPLY included, logs an
 * input event and then navigates to the select destination with the view model's current card
 * data.
 */
package app.flow3

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.analytics.CardIdEntry
import app.analytics.CardServiceDetailInputEvent
import jp.branovo.cr.appdesplitrevo.servicedetail.ui.AppDeQuareVelServiceDetailFragment
import kotlinx.coroutines.launch

class ServiceDetailClickLambda(
    val fragment: AppDeQuareVelServiceDetailFragment,
    val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            KIND_MORE_DETAIL -> {
                fragment.config.value.openUrl(fragment, "https://www.card.example/mpc/index.html")
            }
            else -> {
                // Logging runs in a coroutine on the view lifecycle scope and is not awaited.
                // Navigation below therefore starts at once, and the launched work may be
                // cancelled if the view is destroyed before logEvent finishes.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val event = CardServiceDetailInputEvent(
                        CardIdEntry(fragment.viewModel.value.cardId)
                    )
                    fragment.repository.value.logEvent(event, event.params)
                }
                // canReturnToServiceDetail is set to true here, so the select destination receives
                // true in its arguments Bundle instead of the default false.
                val args = ActionAppDeQuareVelServiceDetailToSelect(
                    cardId = fragment.viewModel.value.cardId,
                    yearMonth = fragment.viewModel.value.yearMonth,
                    cardBrand = fragment.viewModel.value.cardBrand,
                    measureId = fragment.viewModel.value.measureId,
                    canReturnToServiceDetail = true
                )
                fragment.findNavController().navigate(args)
            }
        }
    }

    companion object {
        const val KIND_APPLY = 1
        const val KIND_MORE_DETAIL = 0
    }
}
