/*
 * Tracking event with the fixed id 26 and no parameters.
 */
package app.analytics

/**
 * Event id 26, which eventName maps to "end_initial_setting". It has an empty parameter map.
 */
class EventCode26 : TrackingEvent {
    override val name: Int = 26

    override val params: Map<String, Any?> = emptyMap()
}
