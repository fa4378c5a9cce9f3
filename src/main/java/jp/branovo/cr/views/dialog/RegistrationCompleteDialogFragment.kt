/*
 * Shows a message dialog that confirms registration is complete and closes only through its OK
 * button.
 */
package jp.branovo.cr.views.dialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.authdialog.RegistrationCompleteDialogFragmentArgs
import androidx.navigation.NavArgsLazy

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import jp.branovo.cr.R

class RegistrationCompleteDialogFragment : DialogFragment() {

    private val viewModel: RegistrationCompleteDialogFragmentArgs by NavArgsLazy(RegistrationCompleteDialogFragmentArgs::class) {
        requireArguments()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext()).run {
            setMessage(context.getString(R.string.message_registration_complete))
            setPositiveButton(context.getString(R.string.ok)) { _, _ ->
                dismiss()
            }
            // The flag is set on the fragment, not on the built dialog, because DialogFragment
            // applies its own cancelable setting to its dialog. With it set to false, back presses
            // and outside taps do not close it.
            this@RegistrationCompleteDialogFragment.isCancelable = false
            create()
        }
    }
}
