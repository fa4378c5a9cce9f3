package app.analytics

/**
 * The browser type argument is accepted, but params does not read it.
 */
class BrowserLaunchEvent(
    cardId: CardIdEntry,
    measureId: MeasureIdEntry,
    browserType: BrowserTypeParam
) : TrackingEvent {

    override val name = 36
    override val params = mapOf(
        "card_id" to cardId.value,
        "measure_id" to measureId.value,
        // the browser type is always reported with this fixed label
        "browser_type" to "\u30dd\u30a4\u30f3\u30c8\u540d\u4eba_\u30b7\u30fc\u30e0\u30ec\u30b9\u30ed\u30b0\u30a4\u30f3"
    )
}
