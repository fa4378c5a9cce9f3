/*
 * Builds a dialog from navigation arguments: an optional title, a list of messages and a close
 * button, all in an inflated view that is wrapped in a Material alert dialog. The dialog window
 * gets no title bar and a transparent background, so only the inflated layout's own shape is
 * visible.
 */
package jp.branovo.cr.views.common

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.binding4.IconTextBinding
import app.view.setMessageList
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.click.CommonHelpDialogFragmentArgs
import jp.branovo.cr.core.utils.setOnSingleClickListener

class CommonHelpDialogFragment : DialogFragment() {
    private val dialogFragment by navArgs<CommonHelpDialogFragmentArgs>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = layoutInflater
        val binding: IconTextBinding = IconTextBinding.inflate(inflater, null, false)

        val model = dialogFragment

        // The title view is hidden when the title is null or empty, but the text is assigned in
        // either case.
        model.title.let {
            binding.bottomText.isVisible = !model.title.isNullOrEmpty()
            binding.bottomText.text = it
        }

        val messages = dialogFragment.messages.toList()
        setMessageList(binding.textMessage, messages)
        binding.buttonClose.setOnSingleClickListener { dismiss() }

        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setView(binding.root)
        return builder.create().apply {
            // Both window changes are made on the created dialog before it is returned, so the
            // dialog is already configured when the framework shows it.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

}
