/*
 * Opens the seamless web login. launchLogin builds a navigation action from the brand, site code
 * and login info, then posts it through EventBusPoster with the current nav controller.
 */
package webview.login

import app.holders2.DefaultsHolder
import app.holders2.NavActions
import app.info.ui.UiEvent
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.core.parcelable.WebViewLoginInfo
import jp.branovo.cr.core.utils.SiteCd
import request.EventBusPoster
import request.RequestHelper

class LoginLauncher: UiEvent {
    override fun launchLogin(nicosBrand: NicosBrand, siteCd: SiteCd.WebView, webviewInfo: WebViewLoginInfo
    ) {
        val seamlessWebAction=DefaultsHolder.defaults.run {
            NavActions.seamlessWebAction(nicosBrand,siteCd,webviewInfo)
        }
        // If no controller is held, the call returns without navigating, and the action already
        // built is dropped.
        val navController=RequestHelper.navController ?: return
        EventBusPoster.navigate(navController, seamlessWebAction)
    }
}
