/*
 * Web view client for the register screen. It routes links and keeps the panel and the back and
 * forward buttons in step with page loads. URL checks run in order and the first match wins.
 * Native URLs and unmatched URLs return false. External and brand URLs go to showMessage. Close
 * URLs open the browser dialog with a null URL. Starting a page calls the panel's onPageStarted,
 * and finishing a page emits on its pageFinished flow.
 */
package app.flow2

import android.graphics.Bitmap
import android.webkit.WebView
import app.common2.isBrandUrl
import app.common2.isCloseUrl
import app.common2.isExternalUrl
import app.common2.isNativeUrl
import jp.branovo.cr.webview.register.ui.RegisterWebFragment
import app.logging.Logger
import web.BaseWebViewClient

internal class RegisterWebChromeClient(
    private val fragment: RegisterWebFragment
) : BaseWebViewClient(fragment.nicosBrand, fragment, fragment) {

    override fun innerShouldOverrideUrlLoading(s: String): Boolean {
        Logger.log("innerShouldOverrideUrlLoading $s")
        if (s.isNativeUrl()) {
            return false
        } else if (s.isExternalUrl()) {
            fragment.showMessage(s)
            return true
        } else if (s.isBrandUrl(fragment.nicosBrand)) {
            fragment.showMessage(s)
            return true
        } else if (s.isCloseUrl(fragment.nicosBrand)) {
            fragment.panel.navigator.openBrowserDialog("TAG_REGISTER_DIALOG", null)
            return true
        } else {
            return false
        }
    }

    override fun onPageFinished(view: WebView?, url: String) {
        super.onPageFinished(view, url)
        fragment.panel.pageFinished.tryEmit(Unit)
        fragment.binding?.let { binding ->
            binding.webView.apply {
                // Back and forward buttons are refreshed after each finished page, and this step
                // is skipped when the binding is null.
                binding.buttonBack.isEnabled = canGoBack()
                binding.buttonForward.isEnabled = canGoForward()
            }
        }
    }

    override fun onPageStarted(view: WebView?, s: String?, bitmap: Bitmap?) {
        super.onPageStarted(view, s, bitmap)
        fragment.panel.onPageStarted()
    }

}
