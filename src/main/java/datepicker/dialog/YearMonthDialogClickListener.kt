/*
 * Handles a YearMonthPickerDialog button press: both branches pop the navigation back stack and
 * then send the result. Index 0 sends a null payload; any other index reads the two number pickers
 * into a YearMonth and sends it under a fixed key.
 */
package datepicker.dialog

import android.content.DialogInterface
import app.binding4.NumberPickerBinding2
import jp.branovo.cr.views.datepicker.YearMonth
import jp.branovo.cr.views.datepicker.YearMonthPickerDialog
import androidx.navigation.fragment.findNavController

public class YearMonthDialogClickListener(
    private val dialog: YearMonthPickerDialog,
    private val buttonIndex: Int
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        val dialog = dialog
        when (buttonIndex) {
            0 -> {
                dialog.findNavController().popBackStack()
                dialog.sendResult(which, null)
            }

            else -> {
                dialog.findNavController().popBackStack()
                val binding: NumberPickerBinding2 = dialog.binding
                val year: Int = binding.secondPicker.value
                // firstPicker is zero-based, so a picker value of 0 becomes month 1 and 11 becomes
                // 12.
                val month: Int = binding.firstPicker.value + 1 // 0 offset
                val yearMonth: YearMonth = YearMonth(year, month)
                dialog.sendResult(which, Pair("BUNDLE_KEY_YEAR_MONTH_PICKER", yearMonth))
            }
        }
    }
}
