/*
 * Sets the progress bar to the given value. The binding must be non-null.
 */
package app.flow2

import jp.branovo.cr.webview.register.ui.RegisterWebFragment

fun updateProgress(
    fragment: RegisterWebFragment,
    progress: Int
) {
    fragment.binding!!.progressBar.setProgress(progress)
}
