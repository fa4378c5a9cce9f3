/*
 * Navigation action that carries a tag and an optional target URL. Each read of arguments builds a
 * new Bundle, and a missing URL is stored as null.
 */
package app.flow2

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.branovo.cr.R

data class ActionRegisterWebToConfirmOpenBrowserDialog(
    val tag: String,
    val targetUrl: String? = null
) : NavDirections {
    override val actionId: Int = R.id.ActionRegisterWebToConfirmOpenBrowserDialog

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putString("tag", tag)
                putString("targetUrl", targetUrl)
            }
        }
}
