/*
 * Seven day constants in declaration order, Monday first, so MONDAY has ordinal 0 and SUNDAY 6.
 */
package app.calendar;

public enum DayOfWeek {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY;

}
