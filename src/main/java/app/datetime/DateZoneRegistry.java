/*
 * Builds four DateZone date patterns once, in the static block. Two of them are also exposed on
 * their own, and all four are gathered in a fixed-order list.
 */
package app.datetime;

import collections.ArrayListUtils;

import java.util.List;

public final class DateZoneRegistry {
    public static final DateZoneRegistry INSTANCE = new DateZoneRegistry();
    public static final DateZone isoOffsetFormat;
    public static final DateZone dateFormat;
    public static final List formats;

    static {
        DateZone[] zones = new DateZone[4];
        zones[0] = createFormat("EEE, dd MMM yyyy HH:mm:ss z");
        isoOffsetFormat = createFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
        DateZone isoMillisFormat = createFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        dateFormat = createFormat("yyyy-MM-dd");
        zones[1] = isoOffsetFormat;
        zones[2] = isoMillisFormat;
        zones[3] = dateFormat;
        // The list order is set by the array slots: the day-name pattern first, then the offset,
        // millisecond and date-only patterns.
        formats = ArrayListUtils.asList(zones);
    }

    /**
     * Every pattern gets the same other constructor arguments: nulls plus the fixed 14.
     */
    public static DateZone createFormat(String pattern) {
        return new DateZone(pattern, null, null, null, 14, null);
    }
}
