package app.flow2

import android.webkit.WebView
import app.common2.isBrandUrl
import app.common2.isCloseUrl
import app.common2.isExternalUrl
import app.common2.isNativeUrl
import jp.branovo.cr.webview.register.ui.RegisterWebFragment
import app.logging.Logger
import web.BaseWebChromeClient

internal class RegisterWebViewClient(
    private val fragment: RegisterWebFragment
) : BaseWebChromeClient(
    fragment.requireContext(),
    fragment.nicosBrand,
    fragment
) {
    /**
     * Checks run in order and the first match wins. Web URLs load in place. Special and brand URLs
     * go to showMessage, and close URLs open the dialog without a URL. Anything else also loads in place.
     */
    override fun handleUrl(view: WebView, url: String) {
        Logger.log("handleUrl $url")
        if (url.isNativeUrl()) {
            view.loadUrl(url)
        } else if (url.isExternalUrl()) {
            fragment.showMessage(url)
        } else if (url.isBrandUrl(fragment.nicosBrand)) {
            fragment.showMessage(url)
        } else if (url.isCloseUrl(fragment.nicosBrand)) {
            fragment.panel.navigator.openBrowserDialog("TAG_REGISTER_DIALOG", null)
        } else {
            view.loadUrl(url)
        }
    }

    override fun onProgressChanged(
        view: WebView?,
        newProgress: Int
    ) {
        super.onProgressChanged(view, newProgress)
        // Forwards every progress step to the view model after the base class has handled it.
        fragment.panel.progress.value = newProgress
    }
}
