package app.torrivo

import androidx.lifecycle.lifecycleScope
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import app.errordialog.NavigationListener
import app.errordialog.ActionSink
import app.ui.navigation.ExternalLinkNavigator
import jp.branovo.cr.split.confirm.ui.TorriVoFragment
import torrivo.LogoutAction

/**
 * Handles dialog and navigation callbacks; actionKind selects the behaviour of each one.
 */
class TorriVoCallbacks(
    private val fragment: TorriVoFragment,
    private val actionKind: Int
) : ClickListener, ActionSink, CardSelectListener, NavigationListener {

    override fun onLink(url: String?) {
        when (actionKind) {
            // Kind 2 passes the url through even when null (as an empty url); other kinds ignore a
            // null url.
            2 -> (fragment.splitRepository.value as ExternalLinkNavigator).openUrl(fragment, url.orEmpty())
            else -> if (url != null) {
                (fragment.splitRepository.value as ExternalLinkNavigator).openUrl(fragment, url)
            }
        }
    }

    override fun onAction() {
        when (actionKind) {
            // Kind 0 logs out, tied to the view lifecycle; any other kind opens the store's page of
            // the app.
            0 -> fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted { LogoutAction(fragment.confirmViewModel)() }
            else -> (fragment.splitRepository.value as ExternalLinkNavigator).openPlayStore(fragment)
        }
    }
}
