/*
 * Records a recommendation tap from the home notification area that opens the amount-change
 * screen, with the card id, measure id and recommendation id and contents.
 */
package app.analytics

class RakPayAmountChangeRecommendEvent(
    cardId: CardIdEntry,
    measureId: MeasureIdEntry,
    recommendContentId: RecommendContentsIdEntry,
    recommendContents: RecommendContentsEntry,
) : TrackingEvent {
    override val name: Int = 29
    /**
     * This event is distinguished from the other home-notification recommend events only by
     * open_screen, and from HomeBannerRakPayAmountEvent by the TEXT type and by having no
     * banner_id or open_url.
     */
    override val params: Map<String, Any?> = mapOf(
        "card_id" to cardId.value,
        "open_screen" to OpenScreenEntry(screen = OpenScreen2.RAK_PAY_AMOUNT_CHANGE).value,
        "tap_point" to TapPointParam(tapPoint = ScreenId.HOME_YOUR_NOTIFICATION).value,
        "measure_id" to measureId.value,
        "recommend_contents_id" to recommendContentId.value,
        "recommend_contents_type" to RecommendContentsTypeEntry(ContentType.TEXT).value,
        "recommend_contents" to recommendContents.value,
    )
}
