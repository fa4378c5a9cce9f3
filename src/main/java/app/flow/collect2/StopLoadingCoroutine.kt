/*
 * Stops the current page load, then shows the no-login dialog with the given string.
 */
package app.flow.collect2

import jp.branovo.cr.webview.nologin.ui.NoLoginWebFragment

internal suspend fun NoLoginWebFragment.stopLoadingCoroutine(
  it: String
) {
  binding!!.webView.stopLoading()
  viewModel.dialogController.show("TAG_NO_LOGIN_DIALOG", it)
}
