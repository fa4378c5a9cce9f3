/*
 * Twelve month constants in calendar order, so JANUARY has ordinal 0 and DECEMBER 11.
 */
package app.calendar;

public enum Month {
    JANUARY,
    FEBRUARY,
    MARCH,
    APRIL,
    MAY,
    JUNE,
    JULY,
    AUGUST,
    SEPTEMBER,
    OCTOBER,
    NOVEMBER,
    DECEMBER;

}
