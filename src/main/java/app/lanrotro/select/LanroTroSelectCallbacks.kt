/*
 * Routes link and action callbacks for LanroTroSelectFragment, branching on kind, either to the
 * ExternalLinkNavigator held in the fragment's firstLazy or to a logout on the fragment's view
 * model. The navigator is fetched from firstLazy on every call, and the cast fails if that lazy
 * holds another type.
 */
package app.lanrotro.select

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lanrotro.select.LogoutAction
import app.errordialog.ActionSink
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import app.errordialog.NavigationListener
import app.ui.navigation.ExternalLinkNavigator
import jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFragment

// kind selects which of the listener behaviours this instance performs.
internal class LanroTroSelectCallbacks(
    private val fragment: LanroTroSelectFragment,
    private val kind: Int,
) : ActionSink, CardSelectListener, ClickListener, NavigationListener {
    override fun onLink(url: String?) {
        when (kind) {
            // Kind 2 expects a URL: a null url throws NullPointerException at the non-null
            // assertion.
            2 -> {
                val navigator = fragment.firstLazy.value as ExternalLinkNavigator
                navigator.openUrl(fragment, url!!)
            }
            else -> {
                // Every other kind ignores a null url.
                if (url != null) {
                    val navigator = fragment.firstLazy.value as ExternalLinkNavigator
                    navigator.openUrl(fragment, url)
                }
            }
        }
    }

    /**
     * Kind 0 runs the logout on the view lifecycle owner's scope; any other kind opens
     * the Play Store instead.
     */
    override fun onAction() {
        when (kind) {
            0 -> {
                val owner = fragment.viewLifecycleOwner
                // launchWhenStarted holds the block until the view lifecycle reaches STARTED and
                // drops it if the view is destroyed first.
                owner.lifecycleScope.launchWhenStarted {
                    // The logout is launched in the view model's scope, so once launched it keeps
                    // running after the view is destroyed.
                    fragment.viewModel.viewModelScope.launch(block = LogoutAction(fragment.viewModel, null))
                }
            }
            else -> {
                val navigator = fragment.firstLazy.value as ExternalLinkNavigator
                navigator.openPlayStore(fragment)
            }
        }
    }
}
