/*
 * Shows the web view only while the error view is gone. Otherwise it keeps the web view out of
 * layout, so a shown error stays in place.
 */
package app.flow.collect2

import android.view.View
import jp.branovo.cr.webview.nologin.ui.NoLoginWebFragment

internal suspend fun NoLoginWebFragment.showWebViewCoroutine() = with(binding!!) {
  webView.visibility = when (errorView.visibility == View.GONE) {
    true -> View.VISIBLE

    false -> View.GONE
  }
  Unit
}
