package app.authdialog

import android.view.View
import androidx.fragment.app.Q_2
import jp.branovo.cr.views.dialog.AuthBottomSheetDialogFragment
import kotlinx.coroutines.L_2
import navigation.findNavController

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
                findNavController(fragment).p()
                val linkUrl = fragment.args.value.data.linkUrl
                // Paired with the action key so the listener can tell which button fired, and with
                // the URL it should act on.
                val bundle = L_2.p("BUNDLE_KEY_BUTTON_ID" to "BUNDLE_KEY_ACTION", "BUNDLE_KEY_URL" to linkUrl)
                Q_2.a(bundle, fragment, "REQUEST_KEY")
            }
            else -> findNavController(fragment).p()
        }
    }
}
