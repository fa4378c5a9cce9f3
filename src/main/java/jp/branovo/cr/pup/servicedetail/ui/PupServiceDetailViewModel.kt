/*
 * Holds no view state. Both actions take the fragment to act on, so the view model keeps no
 * reference to a view between calls.
 */
package jp.branovo.cr.pup.servicedetail.ui

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.common2.AuthRepository

/**
 * The two actions of the service detail screen: the toolbar's close leaves the screen, and the
 * detail button opens the service's page outside the app (the page that the screen's compiled
 * click handler, case 13 of UiCallback, opened through the link opener).
 */
class PupServiceDetailViewModel(
    private val externalLinkNavigator: AuthRepository
) {
    fun goClose(fragment: Fragment) {
        // popBackStack returns false and does nothing when there is nothing to pop, and its result
        // is ignored here.
        fragment.findNavController().popBackStack()
    }

    fun goEnd(fragment: Fragment) {
        // The page opens through the injected AuthRepository, which the module binds to an
        // ExternalLinkNavigator.
        externalLinkNavigator.openUrl(fragment, SERVICE_DETAIL_URL)
    }

    companion object {
        private const val SERVICE_DETAIL_URL =
            "https://www.card.example/card/point/global/save/convenience_store/index.html#apuriLinkPointUp"
    }
}
