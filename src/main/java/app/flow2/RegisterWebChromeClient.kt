package app.flow2

import android.graphics.Bitmap
import android.webkit.WebView
import app.common2.isBrandUrl
import app.common2.isCloseUrl
import app.common2.isSpecialUrl
import app.common2.isWebUrl
import jp.branovo.cr.webview.register.ui.RegisterWebFragment
import app.logging.Logger
import web.ChromeClientBase

internal class RegisterWebChromeClient(
    private val fragment: RegisterWebFragment
) : ChromeClientBase(fragment.nicosBrand, fragment, fragment) {

    /**
     * Returning false lets the web view load the URL itself. Returning true means the URL was
     * handled here and stops the load. The check order matches handleUrl.
     */
    override fun shouldOverrideUrlLoading(s: String): Boolean {
        Logger.log("innerShouldOverrideUrlLoading $s")
        if (s.isWebUrl()) {
            return false
        } else if (s.isSpecialUrl()) {
            fragment.showMessage(s)
            return true
        } else if (s.isBrandUrl(fragment.nicosBrand)) {
            fragment.showMessage(s)
            return true
        } else if (s.isCloseUrl(fragment.nicosBrand)) {
            fragment.showMessage(null)
            return true
        } else {
            return false
        }
    }

    override fun onPageFinished(view: WebView?, url: String) {
        super.onPageFinished(view, url)
        // tryEmit does not suspend, so the event can be dropped when the flow has no buffer room.
        fragment.viewModel.pageFinished.tryEmit(Unit)
        // Binding may be null once the view is gone, so the history buttons are only updated while
        // it exists.
        fragment.binding?.let { binding ->
            binding.webView.apply {
                binding.backButton.isEnabled = canGoBack()
                binding.forwardButton.isEnabled = canGoForward()
            }
        }
    }

    override fun onPageStarted(view: WebView?, s: String?, bitmap: Bitmap?) {
        super.onPageStarted(view, s, bitmap)
        // Runs after the base class so its handling comes first.
        fragment.viewModel.startLoading()
    }

}
