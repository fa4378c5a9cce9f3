package app.authdialog

import android.content.DialogInterface
import jp.branovo.cr.views.dialog.SeamlessConfirmDialogFragment
import androidx.navigation.fragment.findNavController

/**
 * A listener for clicks on buttons inside seamless confirm.
 *
 * Every [type] closes the dialog and delivers the clicked button.
 */
internal class SeamlessConfirmClickListener(
    private val fragment: SeamlessConfirmDialogFragment,
    private val type: Int
) : DialogInterface.OnClickListener {

    /**
     * type is ignored, so every instance behaves the same.
     */
    override fun onClick(anchor: DialogInterface?, which: Int) {
        // Pop first so the result is delivered only after the dialog has been dismissed.
        fragment.findNavController().popBackStack()
        fragment.deliverResult(which)
    }
}
