/*
 * Builds English ordinal strings and declares abstract name and abbreviation lists for subclasses.
 */
package app.datetime;

import java.util.List;

public abstract class DateNames {
    public static final PageType Companion = new PageType(null);

    public static String[] ordinalSuffixes() {
        String str;
        String[] strArr = new String[32];
        for (int i = 0; i < 32; i++) {
            // Indices 11 to 13 take "th" whatever their last digit, so 12 gives "12th" while 22
            // gives "22nd". The array has indices 0 to 31, and 0 gives "0th".
            if (11 <= i && i < 14) {
                str = i + "th";
            } else if (i % 10 == 1) {
                str = i + "st";
            } else if (i % 10 == 2) {
                str = i + "nd";
            } else if (i % 10 == 3) {
                str = i + "rd";
            } else {
                str = i + "th";
            }
            strArr[i] = str;
        }
        return strArr;
    }

    public abstract List getAbbreviations();

    public abstract List getNames();
}
