/*
 * Builds a help dialog from navigation arguments: onCreateDialog inflates a data-bound layout,
 * fills its message view from the passed messages, makes the close button dismiss the dialog, and
 * wraps the view in a Material alert dialog with no title and a transparent window background.
 */
package jp.branovo.cr.common.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.ui.binding.BaseIconBinding
import app.view.setMessageList
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.click.CommonHelpDialogFragmentArgs
import jp.branovo.cr.core.utils.setOnSingleClickListener

class CommonHelpDialogFragment : DialogFragment() {

    /**
     * Despite its name this holds the navigation arguments, resolved lazily on first access inside
     * onCreateDialog.
     */
    private val viewModel: CommonHelpDialogFragmentArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding =
            DataBindingUtil.inflate<BaseIconBinding>(
                layoutInflater, 2131492936, null, false
            )
        renderMessageText(binding, viewModel.messages.toList())
        binding.buttonClose.setOnSingleClickListener { dismiss() }
        return MaterialAlertDialogBuilder(requireContext()).apply {
            setView(binding.root)
        }.create().apply {
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun renderMessageText(binding: BaseIconBinding, messages: List<CharSequence>) {
        // A single message is set as the text directly
        if (messages.size == 1) {
            binding.message.text = messages[0]
        } else {
            // An empty list, or several messages such as three, goes through setMessageList
            // instead of direct assignment.
            setMessageList(binding.message, messages)
        }
    }
}
