/*
 * Handles card-setting dialog callbacks, with kind deciding what each method does. Link events
 * open a URL through the fragment's ExternalLinkNavigator or, when no URL is given, start
 * de-authentication on the view model's scope. Action events either hand an AccountCreateCallback
 * to the view lifecycle scope or open the Play Store.
 */
package app.lineup.flow

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import app.creditcard2.DeAuthenticator
import app.errordialog.ActionSink
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import app.errordialog.NavigationListener
import app.ui.navigation.ExternalLinkNavigator
import jp.branovo.cr.cardsetting.ui.CardSettingFragment

class CardSettingCallback(
    private val owner: CardSettingFragment,
    private val kind: Int,
) : CardSelectListener, ActionSink, ClickListener, NavigationListener {

    override fun onLink(s: String?) {
        when (kind) {
            2 -> {
                // Kind 2 forwards the URL as is, null included, with no de-authentication
                // fallback.
                val navigator = owner.requestHelper.value as ExternalLinkNavigator
                navigator.openUrl(owner, s)
            }
            else -> {
                if (s != null) {
                    val navigator = owner.requestHelper.value as ExternalLinkNavigator
                    navigator.openUrl(owner, s)
                } else {
                    val viewModel = owner.viewModel
                    viewModel.scope.launch(block = DeAuthenticator(viewModel, null))
                }
            }
        }
    }

    override fun onAction() {
        when (kind) {
            0 -> {
                val viewLifecycleOwner = owner.viewLifecycleOwner
                // Uses the view's lifecycle scope, not the fragment's own.
                viewLifecycleOwner.lifecycleScope.i(AccountCreateCallback(owner, null))
            }
            else -> {
                val navigator = owner.requestHelper.value as ExternalLinkNavigator
                navigator.openPlayStore(owner)
            }
        }
    }
}
