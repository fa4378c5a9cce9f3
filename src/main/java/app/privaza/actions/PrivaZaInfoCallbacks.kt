/*
 * Dispatches PrivaZaInfoFragment callbacks either to the ExternalLinkNavigator held in its
 * unusedLazy or to a coroutine on its view lifecycle. kind is fixed at construction, so an
 * instance always takes the same branch.
 */
package app.privaza.actions

import androidx.lifecycle.lifecycleScope
import app.errordialog.ActionSink
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import app.errordialog.NavigationListener
import app.ui.navigation.ExternalLinkNavigator
import jp.branovo.cr.privaza.ui.PrivaZaInfoFragment

// One class serves several listener roles; kind selects the behaviour.
internal class PrivaZaInfoCallbacks(
    private val fragment: PrivaZaInfoFragment,
    private val kind: Int
) : CardSelectListener, ActionSink, ClickListener, NavigationListener {
    override fun onLink(url: String?) {
        when (kind) {
            // Kind 2 forwards url even when it is null; every other kind drops a null url.
            2 -> (fragment.unusedLazy.value as ExternalLinkNavigator).openUrl(fragment, url)
            else -> if (url != null) {
                (fragment.unusedLazy.value as ExternalLinkNavigator).openUrl(fragment, url)
            }
        }
    }

    override fun onAction() {
        when (kind) {
            // Kind 0 launches on the view lifecycle scope and runs FragmentObserveCoroutine once
            // that lifecycle is started; any other kind opens the Play Store.
            0 -> fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                app.privaza.actions.FragmentObserveCoroutine()
            }
            else -> (fragment.unusedLazy.value as ExternalLinkNavigator).openPlayStore(fragment)
        }
    }
}
