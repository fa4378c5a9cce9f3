/*
 * Tracking event with code 29, which eventName maps to tap. Its parameters are a one-entry map
 * built in the constructor that keys tap_point to a TapPointParam value made from
 * ScreenId.OTHER_EDIT_CREDIT_CARD.
 */
package app.analytics;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class TapEvent implements TrackingEvent {
    public final Map<String, Object> params;

    public TapEvent() {
        TapPointParam tapPoint = new TapPointParam(ScreenId.OTHER_EDIT_CREDIT_CARD);
        this.params = MapsKt.mapOf(new Pair("tap_point", tapPoint.getValue()));
    }

    @Override // app.analytics.TrackingEvent
    public final int getName() {
        return 29;
    }

    @Override // app.analytics.TrackingEvent
    public final Map getParams() {
        return this.params;
    }
}
