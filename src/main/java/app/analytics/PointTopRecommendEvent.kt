/*
 * Records a recommendation tap from the home notification area that opens the point top screen. It
 * carries the caller's measure and recommendation ids and contents with a TEXT content type.
 */
package app.analytics

class PointTopRecommendEvent(
    cardId: CardIdEntry,
    measureId: MeasureIdEntry,
    recommendContentId: RecommendContentsIdEntry,
    recommendContents: RecommendContentsEntry,
) : TrackingEvent {
    override val name: Int = 29
    /**
     * The keys, tap point and content type are the same as in the two RakPay recommend events;
     * open_screen is the only constant that differs among the three.
     */
    override val params: Map<String, Any?> = mapOf(
        "card_id" to cardId.value,
        "open_screen" to OpenScreenEntry(screen = OpenScreen2.POINT_TOP).value,
        "tap_point" to TapPointParam(tapPoint = ScreenId.HOME_YOUR_NOTIFICATION).value,
        "measure_id" to measureId.value,
        "recommend_contents_id" to recommendContentId.value,
        "recommend_contents_type" to RecommendContentsTypeEntry(ContentType.TEXT).value,
        "recommend_contents" to recommendContents.value,
    )
}
