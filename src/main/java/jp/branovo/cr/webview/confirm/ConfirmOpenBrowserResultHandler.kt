/*
 * Reads the ConfirmOpenBrowserResult stored under BUNDLE_KEY_CONFIRM_OPEN and calls onPositive
 * with its URL for BUTTON_POSITIVE, or onNegative if one was given for BUTTON_NEGATIVE. Any other
 * button id does nothing.
 */
package jp.branovo.cr.webview.confirm

import android.content.DialogInterface
import android.os.Bundle
import jp.branovo.cr.webview.confirm.ConfirmOpenBrowserDialogFragment.Companion.BUNDLE_KEY_CONFIRM_OPEN
import jp.branovo.cr.webview.confirm.ConfirmOpenBrowserDialogFragment.ConfirmOpenBrowserResult

class ConfirmOpenBrowserResultHandler(
    private val onNegative: (() -> Unit)?,
    private val onPositive: (String) -> Unit
) : (String, Bundle) -> Unit {

    override operator fun invoke(requestKey: String, bundle: Bundle) {
        // The cast throws if the key is missing or holds another type.
        val result = bundle.get(BUNDLE_KEY_CONFIRM_OPEN) as ConfirmOpenBrowserResult

        when (result.buttonId) {
            DialogInterface.BUTTON_POSITIVE -> onPositive(result.url)
            DialogInterface.BUTTON_NEGATIVE -> onNegative?.invoke()
        }
    }

}
