/*
 * Constant id 27 and an empty params map, set once per instance.
 */
package app.analytics

/**
 * Event id 27, which eventName maps to "start_tutorial". It has an empty parameter map.
 */
class EventCode27 : TrackingEvent {
    override val name: Int = 27

    override val params: Map<String, Any?> = emptyMap()
}
