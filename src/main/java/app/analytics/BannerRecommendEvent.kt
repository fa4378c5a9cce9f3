/*
 * Builds an analytics event with name code 35 for a home banner. The card, banner, measure and
 * recommendation entries are paired with fixed load content, load point and image content type
 * values.
 */
package app.analytics

public class BannerRecommendEvent
public constructor(
    cardId: CardIdEntry,
    bannerId: BannerIdEntry,
    measureId: MeasureIdEntry,
    recommendContentId: RecommendContentsIdEntry,
    recommendContents: RecommendContentsEntry,
) : TrackingEvent {
    // This code differs from the 29 used by the tap events in this package, so consumers can tell
    // this event apart by name alone.
    override val name: Int = 35

    // This event has load_content and load_point keys in place of open_screen and tap_point. The
    // keys keep this order because mapOf keeps insertion order.
    public override val params: Map<String, Any?> =
        mapOf(
            Pair("card_id", cardId.value),
            Pair("banner_id", bannerId.value),
            Pair("load_content", LoadContentEntry(PromotionKind.BANNER).value),
            Pair("load_point", LoadPointEntry(ScreenId.HOME_BANNER).value),
            Pair("measure_id", measureId.measureId),
            Pair("recommend_contents_id", recommendContentId.value),
            Pair(
                "recommend_contents_type",
                RecommendContentsTypeEntry(ContentType.IMAGE).value,
            ),
            Pair("recommend_contents", recommendContents.value),
        )
}
