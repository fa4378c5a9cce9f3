/*
 * Takes the web view out of layout and shows the error view. Throws if binding is null.
 */
package app.flow.collect2

import android.view.View
import jp.branovo.cr.webview.nologin.ui.NoLoginWebFragment

internal suspend fun NoLoginWebFragment.showErrorViewCoroutine() = with(binding!!) {
  webView.visibility = View.GONE
  errorView.visibility = View.VISIBLE
}
