/*
 * Contract for an analytics event: an integer type id plus a map of named parameters.
 */
package app.analytics

/**
 * name is an int event type id rather than a string (TrackingEventNames.eventName turns it into the
 * logged name), and params holds the event's parameters.
 */
interface TrackingEvent {
    val name: Int

    val params: Map<String, Any?>
}
