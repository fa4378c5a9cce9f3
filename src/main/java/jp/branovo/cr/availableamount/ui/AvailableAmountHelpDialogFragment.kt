/*
 * Builds a help dialog whose text lines are chosen by the card brand in the nav args, with one
 * button that closes it. The brand picks a fixed list of string resources, setMessageList writes
 * them into the label, and the inflated layout is placed in an AlertDialog without a title or a
 * default background.
 */
package jp.branovo.cr.availableamount.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import availableamount.AvailableAmountHelpDialogFragmentArgs
import jp.branovo.cr.core.parcelable.NicosBrand
import app.binding.SimpleButtonBinding
import jp.branovo.cr.R
import jp.branovo.cr.core.utils.setOnSingleClickListener
import app.view.setMessageList

internal class AvailableAmountHelpDialogFragment : DialogFragment() {

    /**
     * Holds the nav args, not a view model; only nicosBrand is read from them.
     */
    private val viewModel by navArgs<AvailableAmountHelpDialogFragmentArgs>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = SimpleButtonBinding.inflate(layoutInflater, null, false)
        // The when is used as an expression and has no else branch, so it must cover every
        // NicosBrand value. NICOS gets three lines with no topic line, while MUFG and DC each get
        // four lines, starting with a topic.
        val messages = when (viewModel.nicosBrand) {
            NicosBrand.MUFG -> listOf(
                getString(R.string.quoted_topic), getString(R.string.quoted_content),
                getString(R.string.quoted_processing), getString(R.string.quoted_contract_cash_loan)
            )

            NicosBrand.NICOS -> listOf(
                getString(R.string.nicos_quoted_content), getString(R.string.nicos_quoted_processing),
                getString(R.string.nicos_quoted_contract_cash_loan)
            )

            NicosBrand.DC -> listOf(
                getString(R.string.dc_quoted_topic), getString(R.string.dc_quoted_content),
                getString(R.string.dc_quoted_processing), getString(R.string.dc_quoted_contract_cash_loan)
            )
        }
        setMessageList(binding.label, messages)
        // The button only dismisses the dialog and reports no result to the caller.
        binding.button.setOnSingleClickListener { dismiss() }

        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create().apply {
                window?.requestFeature(Window.FEATURE_NO_TITLE)
                // The transparent window background leaves only the inflated layout visible, not
                // the dialog's default frame.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
    }
}
