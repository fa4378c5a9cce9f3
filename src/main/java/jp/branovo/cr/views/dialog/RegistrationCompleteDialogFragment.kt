package jp.branovo.cr.views.dialog

import alert.AlertDialogBuilder
import app.authdialog.RegistrationCompleteDialogFragmentArgs
import navargs.ArgumentsLazy

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import jp.branovo.cr.R

class RegistrationCompleteDialogFragment : DialogFragment() {

    private val viewModel: RegistrationCompleteDialogFragmentArgs by ArgumentsLazy(RegistrationCompleteDialogFragmentArgs::class) {
        requireArguments()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialogBuilder(requireContext()).run {
            // The message is fixed; the navigation arguments are not read here.
            setMessage(context.getString(R.string.message_registration_complete))
            setPositiveButton(context.getString(R.string.ok)) { _, _ ->
                dismiss()
            }
            // Set on the fragment, not the builder, so back press and outside touches cannot close
            // it; only OK dismisses.
            this@RegistrationCompleteDialogFragment.isCancelable = false
            create()
        }
    }
}
