/*
 * Handles link and action callbacks for ObtaRoFragment, with the behaviour chosen by the integer
 * type given at construction.
 */
package app.revo.allselect

import androidx.lifecycle.lifecycleScope
import app.errordialog.ActionSink
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import app.errordialog.NavigationListener
import app.ui.navigation.ExternalLinkNavigator
import jp.branovo.cr.revo.all.select.ui.ObtaRoFragment

internal class SelectCallbacks(
    private val fragment: ObtaRoFragment,
    private val type: Int
) : CardSelectListener, ActionSink, ClickListener, NavigationListener {
    /**
     * For type 2, a null url throws NullPointerException through !!, while other types ignore a
     * null url. Either branch throws ClassCastException if navigator is not an
     * ExternalLinkNavigator.
     */
    override fun onLink(url: String?) {
        when (type) {
            2 -> {
                (fragment.navigator as ExternalLinkNavigator).openUrl(fragment, url!!)
            }

            else -> {
                if (url != null) {
                    (fragment.navigator as ExternalLinkNavigator).openUrl(fragment, url)
                }
            }
        }
    }

    /**
     * Type 0 defers the reload until the view lifecycle is at least STARTED. Every other type
     * calls openPlayStore instead.
     */
    override fun onAction() {
        when (type) {
            0 -> {
                fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    fragment.viewModel.reload()
                }
            }

            else -> {
                (fragment.navigator as ExternalLinkNavigator).openPlayStore(fragment)
            }
        }
    }
}
