/*
 * Builds an event with name code 29 for a home notification tap that opens the campaign screen.
 * The passed card, measure and recommendation entries are combined with fixed screen, tap point
 * and text type values.
 */
package app.analytics

class CampaignRecommendEvent
constructor(
    cardId: CardIdEntry,
    measureId: MeasureIdEntry,
    recommendContentId: RecommendContentsIdEntry,
    recommendContents: RecommendContentsEntry,
) : TrackingEvent {
    override val name: Int = 29

    // The map is built once at construction, so it is fixed for the event's lifetime.
    override val params: Map<String, Any?> =
        mapOf(
            Pair("card_id", cardId.value),
            Pair("open_screen", OpenScreenEntry(OpenScreen2.CAMPAIGN).value),
            Pair("tap_point", TapPointParam(ScreenId.HOME_YOUR_NOTIFICATION).value),
            Pair("measure_id", measureId.measureId),
            Pair("recommend_contents_id", recommendContentId.value),
            Pair("recommend_contents_type", RecommendContentsTypeEntry(ContentType.TEXT).value),
            Pair("recommend_contents", recommendContents.value),
        )
}
