/*
 * Gregorian leap-year test and a count of the days from year 1 up to the start of a given year.
 */
package app.datetime;

import java.io.Serializable;

public abstract class YearMath implements Comparable, Serializable {
    public static final TimezoneParser Companion = TimezoneParser.INSTANCE;

    public static final boolean isLeapYear(int i) {
        // Years divisible by 4 are leap years, except centuries not divisible by 400: 2000 is a
        // leap year, 1900 is not.
        return i % 4 == 0 && (i % 100 != 0 || i % 400 == 0);
    }

    public static final int daysBeforeYear(int year) {
        int prevYear = year - 1;
        int leapDays = 0;
        if (year >= 1) {
            // Closed form for year 2001: 2000 * 365 + 500 - 20 + 5 = 730485.
            return (prevYear * 365) + (((prevYear / 4) - (prevYear / 100)) + (prevYear / 400));
        }
        // Years before 1 count their leap years one by one, down from year 1.
        for (int y = 1; y >= year; y--) {
            if (y % 4 == 0 && (y % 100 != 0 || y % 400 == 0)) {
                leapDays--;
            }
        }
        // For year 0, year 1 is not a leap year and year 0 is, so the result is -365 - 1 = -366.
        return (prevYear * 365) + leapDays;
    }
}
