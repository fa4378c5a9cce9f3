/*
 * Chrome client for the no-login web view. It routes URLs passed to handleUrl and reports load
 * progress. Native and unmatched URLs load in the same view, and external and brand URLs go to the
 * fragment's showMessage. Each progress value is written to the panel's progress holder.
 */
package app.flow.collect2

import android.webkit.WebView
import app.common2.isBrandUrl
import app.common2.isCloseUrl
import app.common2.isExternalUrl
import app.common2.isNativeUrl
import app.logging.Logger
import jp.branovo.cr.webview.nologin.ui.NoLoginWebFragment
import web.BaseWebChromeClient

internal class NoLoginWebViewClient(
  private val fragment: NoLoginWebFragment
) : BaseWebChromeClient(
    context = fragment.requireContext(),
    cardBrand = fragment.cardBrand,
    aafLinkUrlOpenNavigatable = fragment
) {
  /**
   * Same order of checks as NoLoginWebClient, but a URL is loaded here by an explicit loadUrl call
   * rather than by returning false.
   */
  override fun handleUrl(view: WebView, url: String) {
    Logger.log("handleUrl $url")
    when {
      url.isNativeUrl() -> view.loadUrl(url)

      url.isExternalUrl() -> fragment.showMessage(url)

      url.isBrandUrl(fragment.cardBrand)  -> fragment.showMessage(url)

      // Close urls open the dialog without a url rather than opening one.
      url.isCloseUrl(fragment.cardBrand) -> fragment.panel.navigator.openBrowserDialog("TAG_NO_LOGIN_DIALOG", null)

      else -> view.loadUrl(url)
    }
  }

  override fun onProgressChanged(view: WebView?, newProgress: Int) {
    super.onProgressChanged(view, newProgress)
    fragment.panel.progress.value = newProgress
  }
}
