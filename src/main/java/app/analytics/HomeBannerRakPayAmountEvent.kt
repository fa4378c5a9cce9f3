/*
 * Records a home-banner tap that opens the amount-change screen. It combines the caller's banner,
 * URL, measure and recommendation values with a fixed tap point and content type.
 */
package app.analytics

class HomeBannerRakPayAmountEvent(
    cardId: CardIdEntry,
    url: OpenUrlEntry,
    bannerId: BannerIdEntry,
    measureId: MeasureIdEntry,
    recommendContentId: RecommendContentsIdEntry,
    recommendContents: RecommendContentsEntry,
) : TrackingEvent {
    override val name: Int = 29
    /**
     * recommend_contents_type is always IMAGE here, while the home-notification recommend events
     * send TEXT with the same recommendation keys.
     */
    override val params: Map<String, Any?> = mapOf(
        "card_id" to cardId.value,
        "banner_id" to bannerId.value,
        "open_screen" to OpenScreenEntry(
            screen =
                OpenScreen2
                    .RAK_PAY_AMOUNT_CHANGE,
        )
            .value,
        "tap_point" to TapPointParam(tapPoint = ScreenId.HOME_BANNER).value,
        "open_url" to url.value,
        "measure_id" to measureId.value,
        "recommend_contents_id" to recommendContentId.value,
        "recommend_contents_type" to RecommendContentsTypeEntry(type = ContentType.IMAGE).value,
        "recommend_contents" to recommendContents.value,
    )
}
