package campaign.list

import app.holders2.NavActions
import app.navigation.AppNavigator
import app.util.EventBusPoster
import app.util.RequestHelper
import jp.branovo.cr.top.campaign.ui.CampaignListFragment

/**
 * Kind 0 navigates to maintenance. Any other value reloads the cards.
 */
private class CampaignRefreshAction(
    private val kind: Int,
    private val fragment: CampaignListFragment
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.viewModel.navigator as AppNavigator
                val action = NavActions.maintenanceAction()
                val navController = RequestHelper.navController
                // With no nav controller the maintenance navigation is dropped silently.
                if (navController != null) {
                    EventBusPoster.post(navController, action)
                }
            }
            else -> {
                // Passes true to loadCards.
                fragment.viewModel.loadCards(true)
            }
        }
    }
}
