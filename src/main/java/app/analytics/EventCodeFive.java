/*
 * Tracking event with the fixed code 5, which AnalyticsUtil.eventName maps to sign_up, and an
 * empty parameter map.
 */
package app.analytics;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EventCodeFive implements TrackingEvent {
    @Override // app.analytics.TrackingEvent
    public final int getName() {
        return 5;
    }

    @Override // app.analytics.TrackingEvent
    public final Map getParams() {
        return MapsKt.emptyMap();
    }
}
