/*
 * Handles a tab tap in the login menu. The item id is resolved to a destination, the footer
 * analytics event matching it is passed to topLoad, and the view model selects that tab.
 */
package app.cardaction.args

import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import app.analytics.FooterCampaignEvent
import app.analytics.FooterHomeEvent
import app.analytics.FooterInvoiceEvent
import app.analytics.FooterOtherEvent
import jp.branovo.cr.top.top.ui.TopFragment
import kotlinx.coroutines.launch

/**
 * ログインメニューのタブ選択を処理する。
 */
suspend fun TopFragment.MenuItemClickHandler(menuItem: MenuItem) {
    val destination = DestinationResolver.resolve(menuItem.itemId)
    val tracking = when (destination) {
        is HomeDestination -> FooterHomeEvent()
        is DetailsDestination -> FooterInvoiceEvent()
        is NotificationDestination -> FooterCampaignEvent()
        is SettingsDestination -> FooterOtherEvent()
    }

    // launch returns at once, so selectTab below does not wait for topLoad to finish.
    viewLifecycleOwner.lifecycleScope.launch { topLoad(tracking) }

    viewModel.selectTab(destination)
}
