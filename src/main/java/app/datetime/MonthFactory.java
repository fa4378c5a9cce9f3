/*
 * Builds a 13-entry running total of month lengths from Month.all, taken in order.
 */
package app.datetime;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The companion of Month (held in its Companion field): builds the month tables.
 */
public final class MonthFactory {

    public MonthFactory(DefaultConstructorMarker marker) {
    }

    /**
     * The days before the start of each month: index 0 is 0, index m the days of the first m
     * months, index 12 the days of the year; leap takes February's leap-year length.
     */
    public static int[] cumulativeDays(MonthFactory factory, boolean leap) {
        // Thirteen slots, so index 12 holds the year's total. If the first two months held 31 and
        // 28 days, index 2 would be 59.
        int[] days = new int[13];
        int total = 0;
        for (int i = 1; i < 13; i++) {
            Month month = Month.all[i - 1];
            total += leap ? month.leapDays : month.days;
            days[i] = total;
        }
        return days;
    }
}
