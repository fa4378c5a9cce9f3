/*
 * Hides the web view but keeps its layout space, and removes the error view from layout. Throws if
 * binding is null.
 */
package app.flow.collect2

import android.view.View
import jp.branovo.cr.webview.nologin.ui.NoLoginWebFragment

internal suspend fun NoLoginWebFragment.hideWebViewCoroutine() = with(binding!!) {
  webView.visibility = View.INVISIBLE
  errorView.visibility = View.GONE
  Unit
}
