package app.renewal2

import kotlinx.datetime.LocalDate

/**
 * Date text helpers of the repayment simulation.
 */
object RequestHelper {
    /** The year-month of the date as "yyyy-MM", e.g. 2024-07-01 gives "2024-07". */
    fun formatYearMonth(date: LocalDate): String =
        "${date.year}-${date.monthNumber.toString().padStart(2, '0')}"
}
