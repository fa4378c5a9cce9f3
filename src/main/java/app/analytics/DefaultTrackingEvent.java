package app.analytics;

import kotlin.collections.MapsKt;
import java.util.Map;

/**
 * An event that carries no parameters; every instance reports the same type id and the shared
 * empty map.
 */
public final class DefaultTrackingEvent implements TrackingEvent {

    // Event type id
    @Override
    public final int getName() {
        // Id 38 is returned for every instance.
        return 38;
    }

    @Override
    public final Map getParams() {
        return MapsKt.emptyMap();
    }
}
