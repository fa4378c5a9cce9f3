package app.flow2

import android.webkit.WebView
import app.common2.isBrandUrl
import app.common2.isCloseUrl
import app.common2.isSpecialUrl
import app.common2.isWebUrl
import jp.branovo.cr.webview.register.ui.RegisterWebFragment
import app.logging.Logger
import web.ViewClientBase

internal class RegisterWebViewClient(
    private val fragment: RegisterWebFragment
) : ViewClientBase(
    fragment.requireContext(),
    fragment.nicosBrand,
    fragment
) {
    /**
     * Checks run in order and the first match wins. Web URLs load in place. Special and brand URLs
     * go to showMessage, and close URLs call it with null. Anything else also loads in place.
     */
    override fun handleUrl(view: WebView, url: String) {
        Logger.log("handleUrl $url")
        if (url.isWebUrl()) {
            view.loadUrl(url)
        } else if (url.isSpecialUrl()) {
            fragment.showMessage(url)
        } else if (url.isBrandUrl(fragment.nicosBrand)) {
            fragment.showMessage(url)
        } else if (url.isCloseUrl(fragment.nicosBrand)) {
            fragment.showMessage(null)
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
        fragment.viewModel.progress.value = newProgress
    }
}
