/*
 * Routes selections from dialogs and links on the confirm screen to the fragment's view model and
 * its external link navigator.
 */
package app.confirm

import androidx.lifecycle.lifecycleScope
import app.errordialog.ActionSink
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import app.errordialog.NavigationListener
import jp.branovo.cr.revo.select.confirm.ui.RevoSelectConfirmFragment

class ConfirmFragmentListener(
    private val fragment: RevoSelectConfirmFragment
) : CardSelectListener, ActionSink, ClickListener, NavigationListener {
    override fun onActionSelected() {
        val scope = fragment.viewLifecycleOwner
        // launchWhenStarted runs the block only while the view lifecycle is at least STARTED and
        // cancels it with the view, and viewLifecycleOwner throws if the fragment has no view at
        // call time.
        scope.lifecycleScope.launchWhenStarted {
            fragment.confirmViewModel.revoSelectConfirmHome(fragment)
        }
    }

    override fun onUrlSelected(url: String?) {
        // A null url is ignored rather than opened.
        url?.also {
            fragment.externalLinkNavigator.openUrl(fragment, it)
        }
    }

    override fun onLinkSelected(url: String) {
        fragment.externalLinkNavigator.openUrl(fragment, url)
    }

    override fun onNavigationClicked() {
        fragment.externalLinkNavigator.openPlayStore(fragment)
    }
}
