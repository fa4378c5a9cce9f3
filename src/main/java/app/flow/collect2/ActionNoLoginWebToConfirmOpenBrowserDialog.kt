/*
 * Navigation action to the open-browser confirm dialog. It carries a tag and an optional target
 * URL as arguments.
 */
package app.flow.collect2

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.branovo.cr.R

data class ActionNoLoginWebToConfirmOpenBrowserDialog(
  val tag: String, val targetUrl: String? = null
) : NavDirections {
  override val actionId: Int = R.id.action_no_login_web_to_confirm_open_browser_dialog

  /**
   * A new Bundle is built on every read. A null targetUrl is still written under its key.
   */
  override val arguments: Bundle get() = Bundle().apply {
    putString("tag", this@ActionNoLoginWebToConfirmOpenBrowserDialog.tag)
    putString("targetUrl", this@ActionNoLoginWebToConfirmOpenBrowserDialog.targetUrl)
  }
}
