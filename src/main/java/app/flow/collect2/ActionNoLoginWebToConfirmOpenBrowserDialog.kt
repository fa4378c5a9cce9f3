package app.flow.collect2

import android.os.Bundle
import v1.S_2

data class ActionNoLoginWebToConfirmOpenBrowserDialog(
  val tag: String, val targetUrl: String? = null
) : S_2 {
  /**
   * Navigation action id; the bundle keys below must match the destination's argument names.
   */
  override fun b() = R.id.action_no_login_web_to_confirm_open_browser_dialog

  /**
   * targetUrl may be null and is put into the bundle as null.
   */
  override fun a() = Bundle().apply {
    putString("tag", this@ActionNoLoginWebToConfirmOpenBrowserDialog.tag)
    putString("targetUrl", this@ActionNoLoginWebToConfirmOpenBrowserDialog.targetUrl)
  }
}
