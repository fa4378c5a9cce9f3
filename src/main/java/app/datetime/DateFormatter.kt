package app.datetime

import korlibs.time.DateException
import kotlin.math.floor

/**
 * Utility object that performs low level calculations related to dates.
 */
object DateFormatter {

    /**
     * Converts the provided date components to milliseconds since the Unix epoch.
     *
     * @param year the year.
     * @param month the month.
     * @param day the day of month.
     */
    fun dateToMillis(year: Int, month: Int, day: Int): Double {
        // Days counted from 0001-01-01; day is 1-based, hence the minus 1.
        val days = YearMath.daysBeforeYear(year) + (
                (if (YearMath.isLeapYear(year)) Month.cumulativeDaysLeap else Month.cumulativeDays)[Month.monthOf(month).number - 1]
                    + day
                    - 1
        )
        // 86400000 ms per day; 62135596800000 ms between 0001-01-01 and 1970-01-01
        return days * 86_400_000.0 - 62_135_596_800_000.0
    }

    /**
     * Parses [str] with each registered format in turn and returns the first result.
     * @throws DateException if the string isn't a valid format.
     */
    fun parseDate(str: String): LocalDateValue {

        // Keeps the last failure so it can be rethrown once every format has failed.
        var error: Throwable? = null
        DateZoneRegistry.formats.forEach { format ->
            try {
                // The return leaves parseDate; a null result becomes an exception so the next
                // format is tried.
                return format.parse(str, true, true) ?: throw DateException("Not a valid format: '$str' for '$format'")
            } catch (e: Throwable) {
                error = e
            }
        }
        // With no registered formats, error stays null and this throws NullPointerException.
        throw error!!
    }

    /**
     * Extracts one component of a time given in milliseconds since the Unix epoch:
     * 1 = year, 2 = day of year, 3 = month, 4 = day of month.
     */
    fun datePart(part: Int, timeMillis: Double): Int {
        // Negative values are floored so they fall on the previous day; positive ones are
        // truncated.
        val timeMillisi = timeMillis
        val days = (timeMillisi.toDouble() / 86400000).let { value ->
            (0 > value).let { if (it) floor(value) else value }.toInt()
        }

        // 146097 days in 400 years, 36524 days in 100 years, 1461 days in 4 years
        val cyclesof400 = days / 146097
        val cycle400 = days - cyclesof400 * 146097

        // Caps at 3 so day 146096, the last of the cycle, stays in the fourth century.
        val cyclesof100 = minOf(cycle400 / 36524, 3)
        val cycle100 = cycle400 - cyclesof100 * 36524

        // 1461 days per 4-year cycle.
        val cyclesof4 = cycle100 / (3 * 365 + 366)
        val cycle4 = cycle100 - cyclesof4 * (3 * 365 + 366)
        // Caps at 3 so day 1460, the leap day at the cycle's end, stays in year 4.
        val cycle = minOf(cycle4 / (365), 3)

        // Years are 1-based for non-negative days.
        val year = (cyclesof400 * 400) + (cyclesof100 * 100) + (cyclesof4 * 4) + ((if (0 <= days) 1 else 0) + cycle)

        if (part == 1) return year
        val isLeap = YearMath.isLeapYear(year)
        // floorMod keeps the result within 0 until the year length.
        val dayOfYear0 = HourTime.floorMod(days - YearMath.daysBeforeYear(year), if (isLeap) 366 else 365)
        val dayOfYear = dayOfYear0 + 1
        if (part == 2) return dayOfYear

        val cumulativeDays = (if (isLeap) Month.cumulativeDaysLeap else Month.cumulativeDays)
        // The range check keeps cumulativeDays[mi + 1] within 13 entries.
        fun pick(mi: Int) = when (mi.toDouble()) {
            in 0.0..11.0 -> if (cumulativeDays[mi] <= dayOfYear0 && dayOfYear0 < cumulativeDays[mi + 1]) Month.monthOf(mi + 1) else null
            else -> null
        }
        // Tries month index dayOfYear0 / 32 and then the next one.
        val month = (dayOfYear0 / 32).let {
            pick(it) ?: pick(it + 1)
        } ?: error("Invalid dayOfYear=$dayOfYear, isLeap=$isLeap")
        val monthInt = month.number

        if (part == 3) return monthInt
        // dayOfYear is 1-based, so dayOfMonth is too.
        val dayOfMonth = dayOfYear - cumulativeDays[monthInt - 1]
        return when (part) {
            4 -> dayOfMonth
            else -> throw IllegalStateException("Invalid DATE_PART")
        }
    }
}
