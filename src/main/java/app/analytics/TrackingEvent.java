package app.analytics;

import java.util.Map;

/**
 * getName returns an int event type id rather than a string, and getParams returns a raw Map.
 */
public interface TrackingEvent {
    int getName();

    Map getParams();
}
