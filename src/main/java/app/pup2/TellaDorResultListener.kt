/*
 * Reacts to a fragment result that carries a seamless login outcome. It opens the result URL
 * through the fragment's externalLinkNavigator or asks the main navigator to show a web view
 * login. The fragment supplies the navigators, view models and analytics tracker. The listener
 * needs the fragment's view to exist, because it reads viewLifecycleOwner.
 */
package app.pup2

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.analytics.BrowserLaunchEvent
import app.analytics.BrowserTypeParam
import app.analytics.CardIdEntry
import app.analytics.MeasureIdEntry
import app.analytics.SeamlessPointType
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.core.parcelable.WebViewLoginInfo
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.pup.top.ui.PupTopFragment
import kotlinx.coroutines.launch

/**
 * Handles the seamless login result.
 * Mode 0 only opens browser links; any other mode also records Point Meijin launches
 * and forwards web view logins.
 */
class TellaDorResultListener(
    private val fragment: PupTopFragment,
    private val mode: Int
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, result: Bundle) {
        when (mode) {
            0 -> {
                // In mode 0, a missing login info, a site that isn't a browser site or a missing
                // URL each end the call without opening anything.
                val loginInfo = result.getParcelable<TellaDorInfo>("BUNDLE_KEY_SEAMLESS_LOGIN_INFO")
                if (loginInfo != null && loginInfo.siteCd is SiteCd.Browser) {
                    val url = result.getString("BUNDLE_KEY_SEAMLESS_URL")
                    if (url != null) {
                        fragment.externalLinkNavigator.openUrl(fragment, url)
                    }
                }
            }
            else -> {
                // Other modes return early when the login info is absent. A site that is neither
                // WebView nor Browser falls through and does nothing.
                val loginInfo = result.getParcelable<TellaDorInfo>("BUNDLE_KEY_SEAMLESS_LOGIN_INFO") ?: return
                val siteCd = loginInfo.siteCd
                if (siteCd is SiteCd.WebView) {
                    // The web view path also needs the web login info; without it nothing is
                    // shown.
                    val webViewLoginInfo =
                        result.getParcelable<WebViewLoginInfo>("BUNDLE_KEY_SEAMLESS_WEB_LOGIN") ?: return
                    val mainViewModel = fragment.mainViewModel
                    mainViewModel.navigator.showWebViewLogin(
                        loginInfo.creditCard.nicosBrand, siteCd, webViewLoginInfo
                    )
                } else if (siteCd is SiteCd.Browser) {
                    val url = result.getString("BUNDLE_KEY_SEAMLESS_URL") ?: return
                    if (siteCd is SiteCd.Browser.PointMejin) {
                        val event = BrowserLaunchEvent(
                            CardIdEntry(fragment.viewModel.creditCard.cardId),
                            MeasureIdEntry(loginInfo.measureId),
                            BrowserTypeParam(SeamlessPointType.POINT_MEIJIN_SEAMLESS)
                        )
                        // Logging runs in a coroutine on the view lifecycle scope, so it is
                        // cancelled if the view is destroyed, and the URL below opens without
                        // waiting for it.
                        fragment.viewLifecycleOwner.lifecycleScope.launch {
                            fragment.analyticsTracker.logEvent(event, event.params)
                        }
                    }
                    val sessionStore = fragment.externalLinkNavigator
                    sessionStore.openUrl(fragment, url)
                }
            }
        }
    }
}
