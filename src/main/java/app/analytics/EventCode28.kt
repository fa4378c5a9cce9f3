/*
 * Reports id 28 and sends no parameters along with it.
 */
package app.analytics

/**
 * Event id 28, which eventName maps to "end_tutorial". It has an empty parameter map.
 */
class EventCode28 : TrackingEvent {
    override val name: Int = 28

    override val params: Map<String, Any?> = emptyMap()
}
