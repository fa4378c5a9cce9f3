/*
 * Holds a chosen year-month, which starts at the picker dialog's default, together with an
 * inputted flag.
 */
package app.login4

import jp.branovo.cr.views.datepicker.YearMonth
import jp.branovo.cr.views.datepicker.YearMonthPickerDialog

data class YearMonthUiState(
    val yearMonth: YearMonth = YearMonthPickerDialog.defaultYearMonth,
    val isInputted: Boolean = false
)
