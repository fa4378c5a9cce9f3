/*
 * Records a home-banner tap that opens the RAK_PAY_AGREEMENT screen. The caller supplies the card,
 * banner, URL, measure and recommendation fields. The open screen, the HOME_BANNER tap point and
 * the IMAGE content type are fixed.
 */
package app.analytics

class HomeBannerRakPayAgreementEvent(
    cardId: CardIdEntry,
    url: OpenUrlEntry,
    bannerId: BannerIdEntry,
    measureId: MeasureIdEntry,
    recommendContentId: RecommendContentsIdEntry,
    recommendContents: RecommendContentsEntry,
) : TrackingEvent {
    override val name: Int = 29
    /**
     * These keys are the same as in HomeBannerRakPayAmountEvent, and only the open_screen constant
     * differs, so the two events must stay in step.
     */
    override val params: Map<String, Any?> = mapOf(
        "card_id" to cardId.value,
        "banner_id" to bannerId.value,
        "open_screen" to OpenScreenEntry(screen = OpenScreen2.RAK_PAY_AGREEMENT).value,
        "tap_point" to TapPointParam(tapPoint = ScreenId.HOME_BANNER).value,
        "open_url" to url.value,
        "measure_id" to measureId.value,
        "recommend_contents_id" to recommendContentId.value,
        "recommend_contents_type" to RecommendContentsTypeEntry(type = ContentType.IMAGE).value,
        "recommend_contents" to recommendContents.value,
    )
}
