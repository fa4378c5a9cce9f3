/*
 * Logs a screen view for CampaignListFragment through the analytics object held in the fragment's
 * lazyCoordinator.
 */
package campaign.list

import app.common2.Analytics
import jp.branovo.cr.top.campaign.ui.CampaignListFragment

private suspend fun CampaignListFragment.authStateWaitCoroutine() {
    (lazyCoordinator.value as Analytics).logScreenView(CampaignListFragment::class)
}
