/*
 * Routes callbacks from several listener interfaces on the add-card screen to URL opening, auth
 * opening or navigation. The branch is chosen by the kind code fixed at construction. URL and
 * action callbacks go through the fragment's registerViewModel value, cast to AuthRepository.
 * Dialog data and web-menu choices are wrapped in navigation actions and posted through
 * EventBusPoster with the shared RequestHelper.navController, and nothing happens when that
 * controller is null.
 */
package taltafen

import androidx.lifecycle.v0_2
import app.authdialog.MessageListener
import app.links.BrandConfig
import app.common2.AuthRepository
import app.holders2.ActionGlobalAuthDialog
import app.holders2.NavActions
import app.errordialog.ActionSink
import app.errordialog.ErrorDialogListener
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import app.errordialog.NavigationListener
import jp.branovo.cr.addcard.addcard.ui.AddCardFragment
import jp.branovo.cr.views.dialog.AuthBottomSheetDialogData
import request.EventBusPoster
import request.RequestHelper

class AddCardCallbacks(
    @JvmField val fragment: AddCardFragment,
    @JvmField val kind: Int
) : CardSelectListener, ActionSink, ClickListener, NavigationListener, ErrorDialogListener, MessageListener {
    /**
     * Kind 2 forwards url even when it is null, while kind 3 and every other kind drop a null url
     * and open nothing.
     */
    override fun onLink(url: String?) {
        val registerViewModel = fragment.registerViewModel
        when (kind) {
            2 -> {
                (registerViewModel.value as AuthRepository).openUrl(fragment, url)
            }
            3 -> if (url != null) {
                (registerViewModel.value as AuthRepository).openUrl(fragment, url)
            }
            else -> if (url != null) {
                (registerViewModel.value as AuthRepository).openUrl(fragment, url)
            }
        }
    }

    override fun onAction() {
        val addCardFragment = fragment
        when (kind) {
            // Kind 0 starts LifecycleCollectAction against the view lifecycle owner rather than
            // the fragment itself; every other kind calls open on the AuthRepository with the
            // fragment.
            0 -> {
                val lifecycle = addCardFragment.viewLifecycleOwner
                v0_2.h(lifecycle).i(LifecycleCollectAction(addCardFragment, null))
            }
            else -> {
                (addCardFragment.registerViewModel.value as AuthRepository).open(addCardFragment)
            }
        }
    }

    override fun onDialogData(data: AuthBottomSheetDialogData?) {
        // A null payload is ignored, so no auth dialog action is built.
        if (data != null) {
            val action = ActionGlobalAuthDialog(data)
            val addCardNavigator2 = RequestHelper.navController
            if (addCardNavigator2 != null) {
                EventBusPoster.navigate(addCardNavigator2, action)
            }
        }
    }

    override fun onWebMenuSelected(str: String?) {
        // The selected string goes into the action unchanged, even when null, paired with
        // BrandConfig.brand.
        val webMenuAction = NavActions.noLoginWebMenu(str, BrandConfig.brand)
        val addCardNavigator2 = RequestHelper.navController
        if (addCardNavigator2 != null) {
            EventBusPoster.navigate(addCardNavigator2, webMenuAction)
        }
    }
}
