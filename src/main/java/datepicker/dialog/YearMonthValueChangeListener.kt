/*
 * Resets the month picker's maximum on a value change. If the new value equals the year picker's
 * maximum, months after today's are excluded; otherwise every entry of months is allowed.
 */
package datepicker.dialog

import android.widget.NumberPicker
import app.binding4.NumberPickerBinding2
import java.time.LocalDate
import jp.branovo.cr.views.datepicker.YearMonthPickerDialog

public class YearMonthValueChangeListener(
    private val dialog: YearMonthPickerDialog,
    private val months: Array<String>
) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        val binding: NumberPickerBinding2 = dialog.binding
        val isThisYear: Boolean = newVal == binding.secondPicker.maxValue
        val monthPickerMaxValue = if (isThisYear) {
            // This is a zero-based cap: in June monthValue is 6, so the max index is 5.
            LocalDate.now().monthValue - 1
        } else {
            months.size - 1 // months[] offset(-1)
        }
        binding.firstPicker.maxValue = monthPickerMaxValue
    }
}
