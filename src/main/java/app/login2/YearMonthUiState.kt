/*
 * Holds the picked year and month, starting at the picker's default, with flags for entry and lost
 * focus.
 */
package app.login2

import jp.branovo.cr.views.datepicker.YearMonth
import jp.branovo.cr.views.datepicker.YearMonthPickerDialog

data class YearMonthUiState(
    val yearMonth: YearMonth = YearMonthPickerDialog.defaultYearMonth,
    val isInputted: Boolean = false,
    val isUnFocusedOnce: Boolean = false,
)
