/*
 * Two web view callback classes forward the seamless screen's page events to its fragment. Link
 * decisions go to the fragment's handleUrl, while page start, page finish and progress go to its
 * view model. After each page the back and forward buttons follow the web view's history.
 */
package jp.branovo.cr.webview.seamless.ui

import android.graphics.Bitmap
import android.webkit.WebView
import web.BaseWebChromeClient
import web.BaseWebViewClient

/** The seamless screen's WebViewClient: links by the screen's URL rules, the page's start and end. */
internal class SeamlessWebClient(private val fragment: SeamlessWebFragment) : BaseWebViewClient(
    cardBrand = fragment.cardBrand,
    aafLinkUrlOpenNavigatable = fragment,
    uneadapPatternMatchNavigatable = fragment,
) {
    override fun innerShouldOverrideUrlLoading(url: String): Boolean = fragment.handleUrl(url)

    override fun onPageStarted(view: WebView?, url: String?, icon: Bitmap?) {
        super.onPageStarted(view, url, icon)
        fragment.viewModel.onPageStarted()
    }

    override fun onPageFinished(view: WebView?, url: String) {
        super.onPageFinished(view, url)
        // Without a web view there is no history to read, so neither the finish event nor the
        // button states are updated.
        if (view == null) return
        fragment.viewModel.pageFinished.tryEmit(Unit)
        // binding is null once the fragment's view is destroyed, so the buttons are only touched
        // while the view exists.
        fragment.binding?.run {
            buttonBack.isEnabled = view.canGoBack()
            buttonForward.isEnabled = view.canGoForward()
        }
    }
}

/** The seamless screen's WebChromeClient: new-window links by the same rules, and the progress. */
internal class SeamlessWebChromeClient(private val fragment: SeamlessWebFragment) : BaseWebChromeClient(
    context = fragment.requireContext(),
    cardBrand = fragment.cardBrand,
    aafLinkUrlOpenNavigatable = fragment,
) {
    override fun handleUrl(view: WebView, url: String) {
        // A link that the rules leave alone (handleUrl false) opens in this same web view instead
        // of a new window.
        if (!fragment.handleUrl(url)) view.loadUrl(url)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        fragment.viewModel.progress.value = newProgress
    }
}
