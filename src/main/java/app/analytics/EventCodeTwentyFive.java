/*
 * Tracking event with the fixed code 25, which AnalyticsUtil.eventName maps to
 * start_initial_setting, and no parameters.
 */
package app.analytics;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EventCodeTwentyFive implements TrackingEvent {
    @Override // app.analytics.TrackingEvent
    public final int getName() {
        return 25;
    }

    @Override // app.analytics.TrackingEvent
    public final Map getParams() {
        return MapsKt.emptyMap();
    }
}
