/*
 * An analytics tracker whose initialize and logEvent both ignore their arguments and do nothing.
 */
package app.cache;

import android.content.Context;

import java.util.Map;

import handlers.AnalyticsTracker;

public final class NoOpAnalyticsTracker implements AnalyticsTracker {
    @Override
    public void initialize(Context c) {
    }

    @Override
    public void logEvent(Context c, String name, Map<String, ?> params) {
    }
}
