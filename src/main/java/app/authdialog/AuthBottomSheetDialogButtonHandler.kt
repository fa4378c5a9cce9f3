package app.authdialog

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import jp.branovo.cr.views.dialog.AuthBottomSheetDialogFragment
import androidx.navigation.fragment.findNavController

/**
 * A handler for clicks on the confirmation dialog buttons.
 *
 * Type 0 closes the dialog and reports the action with the link URL;
 * any other type only closes the dialog.
 */
class AuthBottomSheetDialogButtonHandler(
    private val fragment: AuthBottomSheetDialogFragment,
    private val type: Int
) : (View) -> Unit {

    override fun invoke(anchor: View) {
        when (type) {
            0 -> {
                // The dialog is popped before the result is posted, so it is already closed when
                // the result arrives.
                fragment.findNavController().popBackStack()
                val linkUrl = fragment.viewModel.data.linkUrl
                // Paired with the action key so the listener can tell which button fired, and with
                // the URL it should act on.
                val bundle = bundleOf("BUNDLE_KEY_BUTTON_ID" to "BUNDLE_KEY_ACTION", "BUNDLE_KEY_URL" to linkUrl)
                fragment.setFragmentResult("REQUEST_KEY", bundle)
            }
            else -> fragment.findNavController().popBackStack()
        }
    }
}
