/*
 * Swaps the web view out for the error view. This throws when the binding is null.
 */
package app.flow2

import android.view.View
import jp.branovo.cr.webview.register.ui.RegisterWebFragment

fun showErrorView(fragment: RegisterWebFragment) {
    fragment.binding!!.webView.apply {
        visibility = View.GONE
    }

    fragment.binding!!.errorView.apply {
        visibility = View.VISIBLE
    }
}
