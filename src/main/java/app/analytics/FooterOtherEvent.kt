/*
 * One param, tap_point, set from TapPointParam with FOOTER_OTHER; the id is 29.
 */
package app.analytics

/** Tracks the tap on the fixed footer's others tab. */
class FooterOtherEvent : TrackingEvent {
    override val name: Int = 29
    override val params: Map<String, Any?> = mapOf(
        "tap_point" to TapPointParam(tapPoint = ScreenId.FOOTER_OTHER).value,
    )
}
