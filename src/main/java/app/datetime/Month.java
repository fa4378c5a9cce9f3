/*
 * The twelve months with their number and day counts for common and leap years. Cumulative day
 * tables for both kinds of year are built from MonthFactory once, at class load.
 */
package app.datetime;

import java.io.Serializable;

public enum Month implements Serializable {
    January(1, 31, 31),
    /**
     * February is the only month whose leap length differs: 28 days normally, 29 in leap years.
     */
    February(2, 28, 29),
    March(3, 31, 31),
    April(4, 30, 30),
    May(5, 31, 31),
    June(6, 30, 30),
    July(7, 31, 31),
    August(8, 31, 31),
    September(9, 30, 30),
    October(10, 31, 31),
    November(11, 30, 30),
    December(12, 31, 31);

    public static final MonthFactory Companion = new MonthFactory(null);
    public static final Month[] all = values();
    /**
     * Companion is declared above this line because both table initializers pass it to
     * MonthFactory.cumulativeDays.
     */
    public static final int[] cumulativeDaysLeap = MonthFactory.cumulativeDays(Companion, true);
    public static final int[] cumulativeDays = MonthFactory.cumulativeDays(Companion, false);
    public final int number;
    public final int days;
    public final int leapDays;

    Month(int number, int days, int leapDays) {
        this.number = number;
        this.days = days;
        this.leapDays = leapDays;
    }
}
