package app.flow2

import android.view.View
import jp.branovo.cr.webview.register.ui.RegisterWebFragment

fun toggleWebVisibility(
    fragment: RegisterWebFragment
) {
    fragment.binding!!.webView.apply {
        // The web view's visibility always follows the error view's current state.
        val errorVisibility = fragment.binding!!.errorView.visibility
        // The web view is shown only while the error view is gone
        visibility = if (errorVisibility == View.GONE) View.VISIBLE else View.GONE
    }
}
