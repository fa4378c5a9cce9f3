/*
 * Picker state that starts at the dialog's defaultYearMonth, with isInputted false until a value
 * is set.
 */
package addcard

import jp.branovo.cr.views.datepicker.YearMonth
import jp.branovo.cr.views.datepicker.YearMonthPickerDialog

data class YearMonthUiState(
    val yearMonth: YearMonth = YearMonthPickerDialog.defaultYearMonth,
    val isInputted: Boolean = false,
)
