/*
 * Turns the bundle posted by SeamlessInfoErrorDialog into a call to onConfirm with the
 * TellaDorInfo it carried.
 */
package jp.branovo.cr.views.dialog

import android.content.DialogInterface
import android.os.Bundle
import jp.branovo.cr.core.parcelable.TellaDorInfo

/**
 * setFragmentResultListener で受け取る SeamlessInfoErrorDialog.SeamlessInfoErrorResult のリスナー
 */
internal class SeamlessInfoErrorResultListener(private val onConfirm: (TellaDorInfo) -> Unit) :
    (String, Bundle) -> Unit {
    override fun invoke(key: String, bundle: Bundle) {
        // The cast fails if the bundle lacks this entry or holds another type.
        val result =
            bundle["BUNDLE_KEY_SEAMLESS_INFO_ERROR"] as SeamlessInfoErrorDialog.SeamlessInfoErrorResult
        val buttonId = result.buttonId
        val tellaDorInfo = result.tellaDorInfo
        // That dialog has only a positive button, so other ids just return.
        when (buttonId) {
            DialogInterface.BUTTON_POSITIVE -> onConfirm(tellaDorInfo)
            else -> return
        }
    }
}
