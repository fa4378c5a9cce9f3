/*
 * Chooses which URLs the no-login web view loads itself, and keeps the panel and the back/forward
 * buttons in step with page loads. Native URLs load normally. External and brand URLs go to the
 * fragment's showMessage and are not loaded. Close URLs open the browser dialog with no target.
 * Page start and finish are forwarded to the fragment's panel.
 */
package app.flow.collect2

import android.graphics.Bitmap
import android.webkit.WebView
import app.common2.isBrandUrl
import app.common2.isCloseUrl
import app.common2.isExternalUrl
import app.common2.isNativeUrl
import app.logging.Logger
import jp.branovo.cr.webview.nologin.ui.NoLoginWebFragment
import web.BaseWebViewClient

internal class NoLoginWebClient(
  val fragment: NoLoginWebFragment
) : BaseWebViewClient(
    cardBrand = fragment.cardBrand,
    aafLinkUrlOpenNavigatable = fragment,
    uneadapPatternMatchNavigatable = fragment
) {
  /**
   * Checks run top to bottom, so a URL that matches several tests takes the first branch.
   * Returning true stops the web view from loading it, and false lets it load.
   */
  override fun innerShouldOverrideUrlLoading(url: String): Boolean {
    Logger.log("innerShouldOverrideUrlLoading $url")
    return when {
      url.isNativeUrl() -> false

      url.isExternalUrl() -> {
        fragment.showMessage(url)
        true
      }

      url.isBrandUrl(fragment.cardBrand) -> {
        fragment.showMessage(url)
        true
      }

      // Close urls open the dialog without a url and are consumed instead of loaded.
      url.isCloseUrl(fragment.cardBrand) -> {
        fragment.panel.navigator.openBrowserDialog("TAG_NO_LOGIN_DIALOG", null)
        true
      }

      else -> false
    }
  }

  override fun onPageStarted(view: WebView?, url: String?, icon: Bitmap?) {
    super.onPageStarted(view, url, icon)
    fragment.panel.onPageStarted()
  }

  override fun onPageFinished(view: WebView?, url: String) {
    super.onPageFinished(view, url)
    // With a null view, neither the finish signal nor the button update happens.
    if (view == null) return
    fragment.panel.pageFinished.tryEmit(Unit)
    // Buttons follow the view's history after each finish. For example, on the first page back is
    // disabled. If binding is null, only the finish signal is emitted.
    fragment.binding?.run {
      buttonBack.isEnabled = view.canGoBack()
      buttonForward.isEnabled = view.canGoForward()
    }
  }
}
