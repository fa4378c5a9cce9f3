package app.cache;

import app.analytics.AnalyticsUtil;

public abstract class StringUtils {
    /**
     * Hands its arguments on in a different order: startIndex, c, then str.
     */
    public static int findIndex(String str, int startIndex, int c) {
        return AnalyticsUtil.hashString(startIndex, c, str);
    }
}
