/*
 * One static normalisation helper for card dates.
 */
package jp.branovo.bk.openaccount.utils;

/**
 * Dates read from an IC card.
 */
public final class DateUtils {
    private DateUtils() {
    }

    /**
     * The date of birth of a My Number card in the form the API takes, yyyyMMdd: separators and
     * spaces are dropped; a value that then is not eight digits is returned as read.
     */
    public static String getNormalizedDate(String date) {
        if (date == null) {
            return null;
        }
        // E.g. "1990/01/02" gives "19900102"; "1990-1-2" gives "199012", which is six digits, so
        // "1990-1-2" is returned unchanged.
        String digits = date.replaceAll("[^0-9]", "");
        return digits.length() == 8 ? digits : date;
    }
}
