/*
 * Builds a help dialog whose content is a custom layout showing three string resources through
 * setMessageList; its icon button dismisses the dialog.
 */
package jp.branovo.cr.gift.history.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.appcompat.app.AlertDialog
import app.databinding.IconTextBinding
import app.view.setMessageList
import jp.branovo.cr.core.utils.setOnSingleClickListener

class MireRexHistoryHelpDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The view is inflated without a parent because the AlertDialog, not a container, attaches
        // it.
        val binding = IconTextBinding.inflate(layoutInflater, null, false).apply {
            val messageList = listOf(
                getString(jp.branovo.cr.gift.history.R.string.digital_history_block_01),
                getString(jp.branovo.cr.gift.history.R.string.digital_history_block_03),
                getString(jp.branovo.cr.gift.history.R.string.digital_history_block_02),
            )
            setMessageList(this.titleText, messageList)
            this.iconButton.setOnSingleClickListener {
                dismiss()
            }
        }
        // The AlertDialog only hosts the inflated view. Removing the title feature and clearing
        // the window background leave the layout's own drawing as the whole visible dialog.
        return AlertDialog.Builder(requireContext()).apply {
            setView(binding.root)
        }.create().apply {
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
