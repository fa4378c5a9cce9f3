/*
 * Halts the web view's load, then shows the TAG_REGISTER_DIALOG dialog and passes s, which may be
 * null.
 */
package app.flow2

import jp.branovo.cr.webview.register.ui.RegisterWebFragment

fun stopLoading(
    fragment: RegisterWebFragment,
    s: String?
) {
    fragment.binding!!.webView.stopLoading()
    fragment.viewModel.dialogs.showDialog(
        "TAG_REGISTER_DIALOG",
        s
    )
}
