/*
 * Shows a dialog with a year wheel and a month wheel, preselects them from the navigation
 * arguments, and reports the choice as a fragment result under the arguments' tag. OK sends the
 * button id plus a YearMonth. The cancel button and a back press or outside tap send only the
 * negative button id. The year wheel's listener narrows or restores the month wheel's range.
 */
package jp.branovo.cr.views.datepicker

import app.binding4.NumberPickerBinding2
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import datepicker.dialog.YearMonthPickerDialogArgs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

import java.text.DateFormatSymbols
import java.time.LocalDate
import java.util.Locale

import jp.branovo.cr.R

import androidx.core.os.bundleOf

class YearMonthPickerDialog : DialogFragment() {

    private val viewModel: YearMonthPickerDialogArgs by NavArgsLazy(YearMonthPickerDialogArgs::class) {
        requireArguments()
    }

    lateinit var binding: NumberPickerBinding2

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        val currentYear = LocalDate.now().year
        val all = DateFormatSymbols(Locale.getDefault()).shortMonths
        binding = DataBindingUtil.inflate(layoutInflater, 2131493252, null, false)
        with(binding.secondPicker) {
            minValue = currentYear - 120
            maxValue = currentYear
            // For a current year Y the wheel spans Y−120 to Y. Without a passed year it starts at
            // Y−30.
            value = viewModel.yearMonth?.year ?: (currentYear - 30)
            wrapSelectorWheel = false
            // Months after the current one are not selectable in the current year
            binding.secondPicker.setOnValueChangedListener { _, _, newVal ->
                val now = LocalDate.now()
                if (newVal == now.year) {
                    // Month values are 0-based indexes into the short month names. In month 6, for
                    // example, maxValue becomes 5, so the current month is still the last
                    // selectable one.
                    binding.firstPicker.maxValue = now.monthValue - 1
                } else {
                    binding.firstPicker.maxValue = all.size - 1
                }
            }
        }
        with(binding.firstPicker) {
            minValue = 0
            maxValue = all.size - 1
            wrapSelectorWheel = false
            displayedValues = all
            // With no passed yearMonth the wheel keeps NumberPicker's default value, its minValue
            // of 0, which is the first month.
            viewModel.yearMonth?.let { yearMonth ->
                value = yearMonth.month - 1
            }
        }
        builder.setView(binding.root)
        builder.setTitle(R.string.year_month_view_title)
        builder.setNegativeButton(android.R.string.cancel) { _, _ ->
            sendResult(DialogInterface.BUTTON_NEGATIVE, null)
        }
        // The +1 turns the 0-based wheel index back into the 1-based month that YearMonth and
        // defaultYearMonth use.
        builder.setPositiveButton(android.R.string.ok) { _, _ ->
            sendResult(
                DialogInterface.BUTTON_POSITIVE,
                "BUNDLE_KEY_YEAR_MONTH" to YearMonth(binding.secondPicker.value, binding.firstPicker.value + 1)
            )
        }

        return builder.create()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Runs for a back press or an outside tap, not for the buttons. It leaves the navigation
        // back stack and sends a result with the same shape as the cancel button's.
        findNavController().popBackStack()
        setFragmentResult(viewModel.tag, bundleOf("BUNDLE_KEY_BUTTON_ID" to DialogInterface.BUTTON_NEGATIVE))
    }

    /**
     * With pair null the bundle holds only the button id. With a pair, for example the YearMonth
     * entry, it holds both keys.
     */
    fun sendResult(buttonId: Int, pair: Pair<String, Any?>?) {
        val result = pair?.let {
            bundleOf(
                    "BUNDLE_KEY_BUTTON_ID" to buttonId,
                    it
            )
        } ?: run {
            bundleOf("BUNDLE_KEY_BUTTON_ID" to buttonId)
        }
        setFragmentResult(viewModel.tag, result)
    }

    companion object {
        /**
         * Evaluated once, when the companion is first loaded. It mirrors the picker's fallback
         * year, current year minus 30, with month 1.
         */
        val defaultYearMonth = YearMonth(LocalDate.now().year - 30, 1)
    }
}
