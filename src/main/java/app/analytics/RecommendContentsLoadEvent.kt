/*
 * Records loading a text suggestion at load point HOME_NOTIFICATION as event 37, combining the
 * caller's measure and content IDs with fixed load and type values.
 */
package app.analytics

class RecommendContentsLoadEvent(
    cardId: CardIdEntry,
    measureId: MeasureIdEntry,
    recommendContentId: RecommendContentsIdEntry,
    recommendContents: RecommendContentsEntry
) : TrackingEvent {
    /**
     * Unlike the other events, this map is typed Map<String, String?>, so it allows null values.
     */
    override val params: Map<String, String?> = mapOf(
        Pair("card_id", cardId.value),
        Pair("load_content", LoadContentEntry(PromotionKind.SUGGESTION).value),
        Pair("load_point", LoadPointEntry(ScreenId.HOME_NOTIFICATION).value),
        Pair("measure_id", measureId.measureId),
        Pair("recommend_contents_id", recommendContentId.value),
        Pair("recommend_contents_type", RecommendContentsTypeEntry(ContentType.TEXT).value),
        Pair("recommend_contents", recommendContents.value)
    )
    override val name: Int = 37
}
