/*
 * Formats an offset in milliseconds as a zone label, either "UTC" or "GMT" followed by a sign,
 * hours and minutes.
 */
package app.datetime;

import app.common2.Base64Table;

import java.io.Serializable;

public abstract class TimeZoneHolder implements Comparable, Serializable {
    public static final TimezoneDefaults Companion = TimezoneDefaults.INSTANCE;

    public static final String formatOffset(double d) {
        String sign = d >= 0.0d ? "+" : "-";
        double millisPerMinute = 60000;
        // The int cast drops partial minutes. The sign is taken from d itself, and hours and
        // minutes from its absolute value: 37800000 ms is 630 minutes, so 10 hours and 30 minutes.
        int totalMinutes = (int) (d / millisPerMinute);
        String hours = Base64Table.formatSignedPadded(Math.abs(totalMinutes) / 60, 2);
        String minutes = Base64Table.formatSignedPadded(Math.abs(totalMinutes) % 60, 2);
        // When OffsetCalculator.offsetMillis treats d the same as a zero offset, "UTC" is returned
        // instead of the GMT form.
        if (Double.compare(OffsetCalculator.offsetMillis(d), OffsetCalculator.offsetMillis(0 * millisPerMinute)) == 0) {
            return "UTC";
        }
        return "GMT" + sign + hours + minutes;
    }
}
