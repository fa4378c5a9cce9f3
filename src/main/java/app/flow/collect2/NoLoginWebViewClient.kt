package app.flow.collect2

import android.webkit.WebView
import app.common2.isBrandUrl
import app.common2.isCloseUrl
import app.common2.isExternalUrl
import app.common2.isNativeUrl
import app.logging.Logger
import jp.branovo.cr.webview.nologin.ui.NoLoginWebFragment
import web.BaseWebChromeClient

/**
 * Order matters: a url matching several predicates takes the first branch, so native urls load
 * even if also external.
 */
internal class NoLoginWebViewClient(
  private val fragment: NoLoginWebFragment
) : BaseWebChromeClient(
    context = fragment.requireContext(),
    cardBrand = fragment.nicosBrand,
    aafLinkUrlOpenNavigatable = fragment
) {
  override fun handleUrl(view: WebView, url: String) {
    Logger.log("handleUrl $url")
    when {
      url.isNativeUrl() -> view.loadUrl(url)

      url.isExternalUrl() -> fragment.showMessage(url)

      url.isBrandUrl(fragment.nicosBrand)  -> fragment.showMessage(url)

      // Null message signals close rather than opening a url.
      url.isCloseUrl(fragment.nicosBrand) -> fragment.showMessage(null)

      else -> view.loadUrl(url)
    }
  }

  override fun onProgressChanged(view: WebView?, newProgress: Int) {
    super.onProgressChanged(view, newProgress)
    // Progress is forwarded on every change, after the base class handles it.
    fragment.viewModel.progress.update(null, newProgress)
  }
}
