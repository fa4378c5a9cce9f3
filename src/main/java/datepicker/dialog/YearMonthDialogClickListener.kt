package datepicker.dialog

import android.content.DialogInterface
import dialogbinding.DialogYearMonthBinding
import jp.branovo.cr.views.datepicker.YearMonth
import jp.branovo.cr.views.datepicker.YearMonthPickerDialog
import app.common2.p_2

/**
 * The button index selects the negative path at 0 and the confirming path for any other value.
 */
public class YearMonthDialogClickListener(
    private val dialog: YearMonthPickerDialog,
    private val buttonIndex: Int
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        val dialog = dialog
        when (buttonIndex) {
            0 -> {
                p_2.j(dialog).p()
                // Cancel sends no payload.
                dialog.sendResult(which, null)
            }

            else -> {
                p_2.j(dialog).p()
                val binding: DialogYearMonthBinding = dialog.binding
                val year: Int = binding.secondPicker.value
                // Picker months are zero-based; index 0 becomes month 1.
                val month: Int = binding.firstPicker.value + 1 // 0 offset
                val yearMonth: YearMonth = YearMonth(year, month)
                dialog.sendResult(which, Pair("BUNDLE_KEY_YEAR_MONTH_PICKER", yearMonth))
            }
        }
    }
}
