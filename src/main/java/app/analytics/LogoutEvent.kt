/*
 * Sends id 22 with no params; nothing varies between instances.
 */
package app.analytics

/**
 * Event id 22, which eventName maps to "logout". It has an empty parameter map.
 */
class LogoutEvent : TrackingEvent {
    override val name: Int = 22

    override val params: Map<String, Any?> = emptyMap()
}
