/*
 * Makes the web view invisible while keeping its space, and removes the error view. The binding
 * must be non-null.
 */
package app.flow2

import android.view.View
import jp.branovo.cr.webview.register.ui.RegisterWebFragment

fun resetWebView(fragment: RegisterWebFragment) {
    fragment.binding!!.webView.apply {
        visibility = View.INVISIBLE
    }

    fragment.binding!!.errorView.apply {
        visibility = View.GONE
    }
}
