/*
 * Builds an event with name code 44 that records a custom URL and a fixed app destination.
 */
package app.analytics

class CustomUrlEvent2
constructor(
    customUrl: CustomUrlEntry,
) : TrackingEvent {
    override val name: Int = 44

    override val params: Map<String, @JvmWildcard Any> =
        mapOf(
            Pair("custom_url", customUrl.value),
            OpenDestinationEntry(AppSource.APP).let {
                Pair(it.key, it.value)
            },
        )
}
