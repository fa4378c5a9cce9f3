/*
 * Shows the child fragment for a tab destination inside TopFragment and checks that tab's menu
 * item. A child is looked up by the destination's tag, and the current primary navigation fragment
 * is detached. The tagged child is then re-attached, or a new one is replaced into the container,
 * and it becomes the new primary. Each call ends by launching saveLatestCampaignDate in the view
 * model's scope.
 */
package app.cardaction.args

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.cards.MonthlyDetailFragment
import app.databinding3.LoginNavBinding
import jp.branovo.cr.top.campaign.ui.CampaignListFragment
import jp.branovo.cr.top.settings.ui.SettingsFragment
import jp.branovo.cr.top.top.home.ui.HomeFragment
import jp.branovo.cr.top.top.ui.TopFragment
import kotlinx.coroutines.launch

/**
 * 子フラグメントをタブ切替でアタッチ／表示切替する。
 */
suspend fun ChildFragmentSwitcher(state: Destination, fragment: TopFragment, binding: LoginNavBinding) {
    val fm = fragment.childFragmentManager
    val primary = fm.primaryNavigationFragment
    val tx = fm.beginTransaction()

    val existing = fm.findFragmentByTag(state.tag)
    // Reselecting the tab that is already primary skips the transaction, but the menu check and
    // the date save below still run.
    if (primary == null || (primary != existing)) {
        // 現在の primary を外す
        if (primary != null) tx.detach(primary)

        // primaryに設定する期待のFragmentを取得
        val next = if (existing == null) {
            val created = when (state) {
                is HomeDestination -> HomeFragment()
                is DetailsDestination -> MonthlyDetailFragment().apply {
                    arguments = bundleOf("KEY_YEAR_MONTH" to state.params)
                }
                is NotificationDestination -> CampaignListFragment()
                is SettingsDestination -> SettingsFragment()
            }
            val containerViewId = binding.fragmentContainer.id
            // Zero is refused before replace, which needs a non-zero container id.
            if (containerViewId == 0) {
                throw IllegalArgumentException("Must use non-zero containerViewId")
            }
            tx.replace(containerViewId, created, state.tag)
            created
        } else {
            // 既存の Fragment を再利用する場合も KEY_YEAR_MONTH を更新する
            (existing).apply {
                if (state is DetailsDestination) {
                    // A reused details fragment gets fresh KEY_YEAR_MONTH arguments from
                    // state.params before it is re-attached.
                    arguments = bundleOf("KEY_YEAR_MONTH" to state.params)
                }
            }.also {
                tx.attach(it)
            }
        }

        tx.setPrimaryNavigationFragment(next)
        tx.setReorderingAllowed(true)
        tx.commit()
    }

    // 選択状態を変更する
    binding.navigationView.menu.findItem(state.labelRes).isChecked = true

    fragment.viewModel.apply {
        viewModelScope.launch { saveLatestCampaignDate() }
    }
}
