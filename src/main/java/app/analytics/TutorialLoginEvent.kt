/*
 * A fixed TrackingEvent with no state: every instance reports the same id and an empty parameter
 * map that holds no entries.
 */
package app.analytics

/**
 * Event id 25, which eventName maps to "start_initial_setting": a login after which the initial
 * setting (tutorial) starts; EventCode26 ends it. It has an empty parameter map.
 */
class TutorialLoginEvent : TrackingEvent {
    override val name: Int = 25

    override val params: Map<String, Any?> = emptyMap()
}
