/*
 * A fixed id and an empty params map, built once per instance.
 */
package app.analytics

/**
 * Event id 1, which eventName maps to "login": a login that needs no tutorial. It has an empty
 * parameter map.
 */
class LoginEvent : TrackingEvent {
    override val name: Int = 1

    override val params: Map<String, Any?> = emptyMap()
}
