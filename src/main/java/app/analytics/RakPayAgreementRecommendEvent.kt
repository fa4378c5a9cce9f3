/*
 * Records a recommendation tap from the home notification area that opens the RAK_PAY_AGREEMENT
 * screen. It carries the card id and the caller's measure and recommendation values.
 */
package app.analytics

class RakPayAgreementRecommendEvent(
    cardId: CardIdEntry,
    measureId: MeasureIdEntry,
    recommendContentId: RecommendContentsIdEntry,
    recommendContents: RecommendContentsEntry,
) : TrackingEvent {
    override val name: Int = 29
    /**
     * The content type is fixed to TEXT here, whereas HomeBannerRakPayAgreementEvent has the same
     * open_screen but sends IMAGE and adds banner_id and open_url.
     */
    override val params: Map<String, Any?> = mapOf(
        "card_id" to cardId.value,
        "open_screen" to OpenScreenEntry(screen = OpenScreen2.RAK_PAY_AGREEMENT).value,
        "tap_point" to TapPointParam(tapPoint = ScreenId.HOME_YOUR_NOTIFICATION).value,
        "measure_id" to measureId.value,
        "recommend_contents_id" to recommendContentId.value,
        "recommend_contents_type" to RecommendContentsTypeEntry(ContentType.TEXT).value,
        "recommend_contents" to recommendContents.value,
    )
}
