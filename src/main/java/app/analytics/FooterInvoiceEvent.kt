/*
 * Event 29 again; the tap_point value comes from TapPointParam for FOOTER_INVOICE.
 */
package app.analytics

/** Tracks the tap on the fixed footer's statements tab. */
class FooterInvoiceEvent : TrackingEvent {
    override val name: Int = 29
    override val params: Map<String, Any?> = mapOf(
        "tap_point" to TapPointParam(tapPoint = ScreenId.FOOTER_INVOICE).value,
    )
}
