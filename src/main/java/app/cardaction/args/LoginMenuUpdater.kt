/*
 * Updates the login navigation to match a TopViewState. The loading view is hidden unless seamless
 * loading is on. The campaign menu item takes one of two icons, chosen by
 * isVisibleCampaignNewIcon, and takes its visibility from the campaign view state.
 */
package app.cardaction.args

import androidx.core.view.isGone
import app.databinding3.LoginNavBinding
import campaign.view.TopViewState
import jp.branovo.cr.R
import jp.branovo.cr.top.top.ui.TopFragment

/**
 * ログイン済みメニューの見た目を状態に合わせて更新する。
 */
suspend fun LoginMenuUpdater(state: TopViewState, binding: LoginNavBinding, fragment: TopFragment) {
    binding.loginLoadingView.isGone = !state.isSeamlessLoading

    binding.navigationView.menu.findItem(NotificationDestination.notification.labelRes).apply {
        // キャンペーンNEWアイコン:true / キャンペーンアイコン:false
        val campaign = state.campaignViewState
        val iconRes = if (campaign.isVisibleCampaignNewIcon) R.drawable.ic_login_footer_campaign_new_blue else R.drawable.ic_login_footer_campaign_ng_blue
        icon = fragment.requireContext().getDrawable(iconRes)
        isVisible = campaign.isVisibleCampaignMenu
    }
}
