/*
 * Calendar arithmetic on millisecond time values held as doubles. Each field helper adds the same
 * fixed shift before asking DateFormatter.INSTANCE.datePart for a part. addMonths combines those
 * parts with YearMath leap rules and Month lengths to move a time by whole months.
 */
package app.datetime;

import app.common2.Base64Table;

import java.io.Serializable;

public abstract class DateCalculator implements Comparable, Serializable {
    public static final DateFormatter Companion = DateFormatter.INSTANCE;

    /**
     * Returns time untouched when months and extraMillis are both zero; otherwise the month shift
     * runs first and extraMillis is added after it.
     */
    public static final double addMonths(double time, double extraMillis, int months) {
        if (months != 0 || extraMillis != 0.0) {
            if (months != 0) {
                int year = year(time);
                int currentMonth = MonthFactory.fromNumber(dayOfMonth(time)).number;
                double shifted = time + 6.21355968E13d;
                int day = DateFormatter.INSTANCE.datePart(4, shifted);
                int monthIndex = currentMonth - 1 + months;
                int newMonth;
                int yearOffset;
                // monthIndex is zero-based: month 11 plus 3 months gives 13, which is February one
                // year on.
                if (monthIndex >= 0) {
                    newMonth = monthIndex % 12 + 1;
                    yearOffset = monthIndex / 12;
                } else {
                    // Java division truncates toward zero, so 11 is taken off before dividing. For
                    // month 1 minus 1 month, index -1 gives month 0 % 12 + 12 = 12 and year offset
                    // -12 / 12 = -1, December of the year before.
                    newMonth = (monthIndex + 1) % 12 + 12;
                    monthIndex -= 11;
                    yearOffset = monthIndex / 12;
                }
                int newYear = yearOffset + year;
                Month targetMonth = MonthFactory.fromNumber(newMonth);
                int monthDays;
                if (YearMath.isLeapYear(newYear)) {
                    monthDays = targetMonth.leapDays;
                } else {
                    monthDays = targetMonth.days;
                }
                // Clamp the day to the length of the target month.
                int newDay = day > monthDays ? monthDays : day;
                time = shifted % 86400000 + DateFormatter.INSTANCE.dateToMillis(newYear, newMonth, newDay);
            }
            time += extraMillis;
        }
        return time;
    }

    public static final int hourOfDay(double d) {
        return Base64Table.floorModDouble(24, (d + 6.21355968E13d) / 3600000);
    }

    public static final int dayOfMonth(double d) {
        return DateFormatter.INSTANCE.datePart(3, d + 6.21355968E13d);
    }

    public static final int year(double d) {
        // 6.21355968E13 ms lie between 0001-01-01 and the Unix epoch.
        return DateFormatter.INSTANCE.datePart(1, d + 6.21355968E13d);
    }
}
