/*
 * Copies the given progress value onto the screen's progress bar.
 */
package app.flow.collect2

import jp.branovo.cr.webview.nologin.ui.NoLoginWebFragment

internal suspend fun NoLoginWebFragment.updateProgressCoroutine(it: Int) {
  binding!!.progressBar.progress = it
}
