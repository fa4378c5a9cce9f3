/*
 * Works as a no-argument callback on the campaign list. Kind 0 navigates to the maintenance
 * destination, and any other kind reloads the cards through the view model, passing true.
 */
package campaign.list

import app.cardaction.args.CardRepository
import app.holders2.NavActions
import request.EventBusPoster
import request.RequestHelper
import jp.branovo.cr.top.campaign.ui.CampaignListFragment

private class CampaignRefreshAction(
    private val kind: Int,
    private val fragment: CampaignListFragment
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.viewModel.navigator as CardRepository
                val action = NavActions.maintenanceAction()
                val navController = RequestHelper.navController
                // Navigation is silently dropped when RequestHelper holds no nav controller.
                if (navController != null) {
                    EventBusPoster.navigate(navController, action)
                }
            }
            else -> {
                fragment.viewModel.loadCards(true)
            }
        }
    }
}
