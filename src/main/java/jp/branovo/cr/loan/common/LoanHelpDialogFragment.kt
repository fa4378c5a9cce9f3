/*
 * Shows a help dialog about loan transactions. Two string resources are joined into one message
 * list on an inflated icon layout, and its close button dismisses the dialog. The layout is
 * wrapped in an AlertDialog whose window gets no title bar and a transparent background.
 */
package jp.branovo.cr.loan.common

import jp.branovo.cr.R
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.ui.binding.BaseIconBinding
import jp.branovo.cr.core.utils.setOnSingleClickListener
import app.view.setMessageList

/**
 * 分割取引関連のヘルプダイアログ
 */
class LoanHelpDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = BaseIconBinding.inflate(layoutInflater, null, false)

        // String配列でリソース指定
        val messages = listOf(getString(R.string.cr_loan_about_help_dialog_line1), getString(R.string.cr_loan_about_help_dialog_line2))
        setMessageList(binding.message, messages)

        binding.buttonClose.setOnSingleClickListener { dismiss() }

        return AlertDialog.Builder(requireContext()).run {
            setView(binding.root)
            create()
        }.apply {
            // requestFeature has to be called before the dialog's content is installed, so it runs
            // right after create() and before the dialog is shown.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))// 背景を透明にする
        }
    }
}
