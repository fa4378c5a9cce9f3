/*
 * Reports a custom URL as the event's only parameter.
 */
package app.analytics

class CustomUrlEvent(customUrl: CustomUrlEntry) : TrackingEvent {

    override val name = 43
    override val params = mapOf(
        "custom_url" to customUrl.value
    )
}
