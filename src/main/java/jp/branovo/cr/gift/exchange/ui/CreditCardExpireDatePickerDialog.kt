/*
 * Shows a dialog with a month picker and a card expiry year picker, and reports the choice back as
 * a fragment result. onCreateDialog builds both pickers from the navigation arguments and wires
 * the OK and Cancel buttons. OK, Cancel and cancelling the dialog all go through sendButtonResult.
 * It writes the button id and, for OK only, a YearMonth into a bundle posted under the argument
 * tag. A receiver must check BUNDLE_KEY_BUTTON_ID before reading BUNDLE_KEY_YEAR_MONTH, because
 * the negative cases leave that key out.
 */
package jp.branovo.cr.gift.exchange.ui

import jp.branovo.cr.R

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import mirerex.exchange.nav.CreditCardExpireDatePickerDialogArgs
import java.text.DateFormatSymbols
import java.time.LocalDate
import java.util.Locale
import jp.branovo.cr.views.datepicker.YearMonth
import app.binding4.NumberPickerBinding

class CreditCardExpireDatePickerDialog : DialogFragment(R.layout.view_credit_card_expire_year_month_picker) {

    private val viewModel: CreditCardExpireDatePickerDialogArgs by navArgs()

    /**
     * Back press or a tap outside counts as cancel: the navigation entry is popped and the same
     * negative result the Cancel button sends is posted, with no year and month.
     */
    override fun onCancel(dialog: DialogInterface) {
        findNavController().popBackStack()
        sendButtonResult(DialogInterface.BUTTON_NEGATIVE, null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = NumberPickerBinding.inflate(layoutInflater, null, false)
        val builder = MaterialAlertDialogBuilder(requireContext())
        val months = DateFormatSymbols(Locale.getDefault()).shortMonths
        val nowYear = LocalDate.now().year
        binding.firstPicker.apply {
            minValue = 0
            maxValue = months.size - 1
            displayedValues = months
            wrapSelectorWheel = false
            // Picker values are zero-based indexes into the short month names, while a stored
            // month is 1-based, so a saved month 3 selects index 2.
            viewModel.yearMonth?.let { value = it.month - 1 }
        }
        binding.secondPicker.apply {
            minValue = nowYear
            // Years run from the current year to ten years ahead, eleven choices in all; with no
            // saved yearMonth the current year is preselected.
            maxValue = nowYear + 10
            wrapSelectorWheel = false
            viewModel.yearMonth?.let { value = it.year } ?: let { value = nowYear }
        }

        builder.run {
            setView(binding.root)
            setTitle(getString(R.string.credit_card_info_expire_month_input_picker_title))
            setNegativeButton(android.R.string.cancel) { _, _ ->
                sendButtonResult(DialogInterface.BUTTON_NEGATIVE, null)
            }
            // The picker index is turned back into a 1-based month (index 11 gives month 12) and
            // paired with the selected year under BUNDLE_KEY_YEAR_MONTH.
            setPositiveButton(android.R.string.ok) { _, _ ->
                sendButtonResult(
                    DialogInterface.BUTTON_POSITIVE,
                    Pair(
                        "BUNDLE_KEY_YEAR_MONTH",
                        YearMonth(
                            month = binding.firstPicker.value + 1,
                            year = binding.secondPicker.value
                        )
                    )
                )
            }
        }
        return builder.create()
    }

    /**
     * ボタン結果を送信する。
     */
    fun sendButtonResult(id: Int, pair: Pair<String, Any?>?) {
        val args = if (pair != null) {
            bundleOf(
                "BUNDLE_KEY_BUTTON_ID" to id,
                pair
            )
        } else {
            bundleOf("BUNDLE_KEY_BUTTON_ID" to id)
        }
        // Only a listener registered under the tag from the navigation arguments receives this
        // bundle.
        setFragmentResult(viewModel.tag, args)
    }

    companion object
}
