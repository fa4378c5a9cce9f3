/*
 * Acts on home-screen results, with the action chosen by the input kind fixed at construction: 0
 * switches to the campaign tab, 1 handles an announcement result, 2 selects a details tab for a
 * year-month, and any other value handles a seamless login. The listener is a two-argument
 * function so it can serve as a result callback, but only the second argument, the payload, is
 * read. The last branch reads the fragment's viewLifecycleOwner, which Android only allows while
 * the fragment's view exists.
 */
package app.home.flow

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import app.analytics.BrowserLaunchEvent
import app.analytics.BrowserTypeParam
import app.analytics.MeasureIdEntry
import app.analytics.SeamlessPointType
import androidx.navigation.fragment.findNavController
import app.cardaction.args.DetailsDestination
import jp.branovo.cr.core.parcelable.AnnouncementModel
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.core.parcelable.WebViewLoginInfo
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.top.top.home.ui.HomeFragment
import kotlinx.coroutines.launch

@Suppress("ktlint:standard:function-signature")
internal class HomeResultListener(
    private val fragment: HomeFragment,
    private val input: Int,
) : (Any?, Any?) -> Unit {
    /**
     * p1 is ignored. p2 is cast without a check, to String for kind 0 and to Bundle for every
     * other kind, so a payload of the wrong type throws ClassCastException.
     */
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        when (input) {
            0 -> {
                val tag = p2 as String
                val handler = Handler(Looper.getMainLooper())
                if (tag == "TAG_CAMPAIGN_TAB") {
                    // The tab switch is posted to the main looper, so it runs after this callback
                    // returns rather than inside it. Any other tag does nothing.
                    handler.post { fragment.selectCampaignTab() }
                }
            }
            1 -> {
                val bundle = p2 as Bundle
                val url = bundle.getParcelable<AnnouncementModel>("BUNDLE_KEY_ANNOUNCEMENT")?.redirectUrl
                // A redirect URL opens externally. Without one (the close button), the close date
                // is stored, the home data is refreshed and this destination is popped.
                if (url != null) {
                    fragment.paymentNavigator.openUrl(fragment, url)
                } else {
                    fragment.viewModel.closeAnnouncement()
                    fragment.viewModel.refresh()
                    fragment.findNavController().popBackStack()
                }
            }
            2 -> {
                val bundle = p2 as Bundle
                val yearMonth = bundle.getString("TAG_UNCONFIRMED_YEAR_MONTH")
                // A bundle without a year-month leaves the selected tab unchanged.
                if (yearMonth != null) {
                    fragment.sharedViewModel.selectTab(DetailsDestination(yearMonth))
                }
            }
            else -> {
                val bundle = p2 as Bundle
                val loginInfo = bundle.getParcelable<TellaDorInfo>("BUNDLE_KEY_SEAMLESS_LOGIN_INFO")
                // Without login info nothing happens. Otherwise the site code chooses between
                // opening a browser URL and starting a web view login. A site code that is neither
                // Browser nor WebView is ignored.
                if (loginInfo != null) {
                    val siteCd = loginInfo.siteCd
                    if (siteCd is SiteCd.Browser) {
                        val url = bundle.getString("BUNDLE_KEY_SEAMLESS_URL")
                        if (url != null) {
                            // Only the PointMejin browser site logs a launch event first. The log
                            // runs in the view lifecycle scope, so it is cancelled if the view is
                            // destroyed before it finishes.
                            if (siteCd is SiteCd.Browser.PointMejin) {
                                val event =
                                    BrowserLaunchEvent(
                                        fragment.viewModel.uiState.value.cardViewState.currentCardKey(),
                                        MeasureIdEntry(loginInfo.measureId),
                                        BrowserTypeParam(SeamlessPointType.POINT_MEIJIN_SEAMLESS),
                                    )
                                fragment.viewLifecycleOwner.lifecycleScope.launch {
                                    fragment.analytics.logEvent(event, event.params)
                                }
                            }
                            // The URL opens for every browser site, whether or not an event was
                            // logged, and the launched logging does not hold it back.
                            fragment.paymentNavigator.openUrl(fragment, url)
                        }
                    } else if (siteCd is SiteCd.WebView) {
                        val webViewLoginInfo = bundle.getParcelable<WebViewLoginInfo>("BUNDLE_KEY_SEAMLESS_WEB_LOGIN")
                        // A WebView site also needs the web login info from the bundle; if that is
                        // missing, nothing opens.
                        if (webViewLoginInfo != null) {
                            val nicosBrand = loginInfo.creditCard.nicosBrand
                            fragment.viewModel.openWebViewLogin(nicosBrand, siteCd, webViewLoginInfo)
                        }
                    }
                }
            }
        }
    }
}
