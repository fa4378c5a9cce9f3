/*
 * Converts epoch milliseconds into a GMTDate by reading each field from a GMT Calendar that uses
 * the root locale. A null value keeps the Calendar's current time.
 */
package app.calendar

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

internal object GmtDateFactory {
    private val gmtZone: TimeZone = TimeZone.getTimeZone("GMT")

    fun fromMillis(millis: Long?): GMTDate {
        val calendar = Calendar.getInstance(gmtZone, Locale.ROOT).also {
            if (millis != null) {
                it.timeInMillis = millis
            }
        }

        val rawOffset: Int = calendar.get(Calendar.ZONE_OFFSET)
        val offsetMillis =  rawOffset + calendar.get(Calendar.DST_OFFSET)

        val seconds = calendar.get(Calendar.SECOND)
        val minutes = calendar.get(Calendar.MINUTE)
        val hours = calendar.get(Calendar.HOUR_OF_DAY)
        // Calendar numbers days from Sunday as 1 to Saturday as 7, so (d + 5) % 7 maps Monday (2)
        // to index 0 and Sunday (1) to index 6.
        val dayOfWeek = DayOfWeek.values()[(calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7]
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        val dayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
        // Calendar.MONTH counts from zero, so January is index 0.
        val month = Month.values()[calendar.get(Calendar.MONTH)]
        val year = calendar.get(Calendar.YEAR)

        return GMTDate(
            seconds = seconds, minutes = minutes, hours = hours,
            dayOfWeek = dayOfWeek, dayOfMonth = dayOfMonth, dayOfYear = dayOfYear,
            month = month, year = year, timestamp = calendar.timeInMillis + offsetMillis
        )
    }
}
