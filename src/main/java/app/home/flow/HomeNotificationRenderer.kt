/*
 * Applies the home view state to the top bar area. It toggles the loading view and the
 * notification icon. It sends seamless-loading and point-menu visibility to the shared view model.
 * It sets the toolbar end view and asks for the announcement when the state flags it. In
 * simplification mode the notification icon, the point menu and the toolbar end view are hidden.
 */
package app.home.flow

import android.view.View
import app.vallerel.HomeViewState
import app.databinding3.HomeLayoutBinding
import jp.branovo.cr.top.top.home.ui.HomeFragment
import jp.branovo.cr.core.utils.setOnSingleClickListener

internal fun renderNotification(
    state: HomeViewState,
    binding: HomeLayoutBinding,
    fragment: HomeFragment,
) {
    with(fragment) {
        with(binding) {
            // A missing simplificationInfo counts as not simplified, so the notification icon is
            // shown.
            val isSimplification = state.simplificationInfo?.isSimplification ?: false
            loadingView.setVisibility(
                if (state.isLoading) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            )
            iconNotification.setVisibility(if (isSimplification) View.GONE else View.VISIBLE)

            // The click listener and image are set only while the icon is visible. In
            // simplification mode, whatever was set earlier stays on the hidden view.
            if (isSimplification.not()) {
                iconNotification.run {
                    // drawable resource ids
                    val icon = if (state.hasUnreadInformation) {
                        2131231075
                    } else {
                        2131231077
                    }
                    // Opens the information list (HomeActionHandler kind 2).
                    setOnSingleClickListener {
                        HomeActionHandler(fragment, 2)(null)
                    }
                    setImageResource(icon)
                }
            }

            // The top screen's view model, shared with the parent (sharedViewModel).
            fragment.sharedViewModel.updateSeamlessLoadingState(state.isSeamlessLoading)
            fragment.sharedViewModel.updateIsVisiblePointMenu(!isSimplification)
            this.toolbarView.setEndInVisible(isSimplification)
            // Every render that sees this flag set calls showAnnouncement again.
            if (state.shouldShowAnnouncementDialog) {
                fragment.viewModel.showAnnouncement()
            }
        }
    }
}
