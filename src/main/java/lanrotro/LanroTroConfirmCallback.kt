/*
 * Forwards dialog callbacks to the confirm fragment, and kind selects what each callback does. In
 * onAction, kind 0 starts the view model's logout once the view is started, and every other kind
 * opens the Play Store. In onLink, URLs open through the fragment's firstLazy value cast to
 * ExternalLinkNavigator.
 */
package lanrotro

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import jp.branovo.cr.lanrotro.confirm.ui.LanroTroConfirmFragment
import lanrotro.confirm.runLogout

class LanroTroConfirmCallback(
    private val fragment: LanroTroConfirmFragment,
    private val kind: Int
) : app.errordialog.CardSelectListener, app.errordialog.ActionSink,
    app.errordialog.ClickListener, app.errordialog.NavigationListener {

    override fun onAction() {
        when (kind) {
            0 -> {
                (fragment.viewLifecycleOwner).lifecycleScope.launchWhenStarted {
                    // The logout is launched in viewModelScope, so stopping the view lifecycle
                    // that started it does not cancel it.
                    fragment.viewModel.viewModelScope.launch { fragment.viewModel.runLogout() }
                }
            }

            else -> ((fragment.firstLazy.value as app.common2.AuthRepository) as app.ui.navigation.ExternalLinkNavigator).openPlayStore(
                fragment
            )
        }
    }

    override fun onLink(message: String?) {
        when (kind) {
            // With kind 2 a null message throws NullPointerException through !!. Any other kind
            // skips a null message.
            2 -> ((fragment.firstLazy.value as app.common2.AuthRepository) as app.ui.navigation.ExternalLinkNavigator).openUrl(fragment, message!!)
            else -> if (message != null) ((fragment.firstLazy.value as app.common2.AuthRepository) as app.ui.navigation.ExternalLinkNavigator).openUrl(fragment, message)
        }
    }
}
