/*
 * Static helpers: logEvent forwards to the AnalyticsTracker that AppConfig holds, while logSuccess
 * and logFailure only write to the local log.
 */
package jp.branovo.bk.openaccount.utils;

import android.content.Context;

import java.util.Collections;

import handlers.AnalyticsTracker;
import jp.branovo.bk.openaccount.AppConfig;

/**
 * Sends the account-opening screens' events to the remote log handler that the host set
 * (AppConfig), and logs the outcome of page calls whose answer is not awaited.
 */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    /** Sends eventName with value as its one parameter; nothing is sent while no handler is set. */
    public static void logEvent(Context context, String eventName, String value) {
        AnalyticsTracker tracker = AppConfig.getInstance().getRemoteLogEventHandler();
        if (tracker != null) {
            // The cast makes the map a Map<String, Object>; the event name doubles as the
            // parameter key, e.g. logEvent(c, "x", "1") sends {x=1}.
            tracker.logEvent(context, eventName, Collections.singletonMap(eventName, (Object) value));
        }
    }

    /**
     * Debug level only; nothing goes to the tracker.
     */
    public static void logSuccess(Object value) {
        Logger.d("success: " + value);
    }

    public static void logFailure(Object value) {
        Logger.e("failure: " + value);
    }
}
