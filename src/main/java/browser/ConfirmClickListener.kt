/*
 * Relays a confirmation dialog's button press to its fragment.
 */
package browser

import android.content.DialogInterface
import jp.branovo.cr.webview.confirm.ConfirmOpenBrowserDialogFragment

/**
 * The buttons of the open-in-browser confirmation (kinds 0 to 3: open, cancel, close, cancel);
 * each sends the pressed button back as the dialog's result.
 */
class ConfirmClickListener(
    private val fragment: ConfirmOpenBrowserDialogFragment,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    /**
     * The result is the dialog's own which value, such as BUTTON_POSITIVE (-1) or BUTTON_NEGATIVE
     * (-2), passed on unchanged.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.sendResult(which)
    }
}
