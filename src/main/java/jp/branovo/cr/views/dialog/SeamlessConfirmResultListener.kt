/*
 * Turns the bundle posted by SeamlessConfirmDialogFragment into a callback: the positive button
 * calls onConfirm and the negative button calls onCancel, each with the TellaDorInfo carried back
 * in the result.
 */
package jp.branovo.cr.views.dialog

import android.content.DialogInterface
import android.os.Bundle
import jp.branovo.cr.core.parcelable.TellaDorInfo

/**
 * setFragmentResultListener で受け取る SeamlessConfirmResult のリスナー
 */
internal class SeamlessConfirmResultListener(
    private val onConfirm: (TellaDorInfo) -> Unit,
    private val onCancel: (TellaDorInfo) -> Unit,
) : (String, Bundle) -> Unit {
    override fun invoke(key: String, bundle: Bundle) {
        val result = bundle["BUNDLE_KEY_SEAMLESS_CONFIRM"] as SeamlessConfirmDialogFragment.SeamlessConfirmResult
        val buttonId = result.buttonId
        val tellaDorInfo = result.tellaDorInfo
        // Any other button id is ignored, so neither callback runs.
        when (buttonId) {
            DialogInterface.BUTTON_POSITIVE -> onConfirm(tellaDorInfo)
            DialogInterface.BUTTON_NEGATIVE -> onCancel(tellaDorInfo)
            else -> return
        }
    }
}
