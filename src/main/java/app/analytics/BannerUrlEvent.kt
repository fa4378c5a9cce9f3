/*
 * Builds an event with name code 29 for tapping a home banner that opens an external browser. Its
 * map pairs the six passed entries' values with fixed screen, tap point and image type values.
 */
package app.analytics

public class BannerUrlEvent
public constructor(
    cardId: CardIdEntry,
    url: OpenUrlEntry,
    bannerId: BannerIdEntry,
    measureId: MeasureIdEntry,
    recommendContentId: RecommendContentsIdEntry,
    recommendContents: RecommendContentsEntry,
) : TrackingEvent {
    override val name: Int = 29

    // The values are read once, when the event is constructed. open_url carries the passed url
    // entry's value, so later changes to the caller's data never reach this map.
    override val params: Map<String, Any?> =
        mapOf(
            Pair("card_id", cardId.value),
            Pair("banner_id", bannerId.value),
            Pair("open_screen", OpenScreenEntry(OpenScreen2.EXTERNAL_BROWSER).value),
            Pair("tap_point", TapPointParam(ScreenId.HOME_BANNER).value),
            Pair("open_url", url.value),
            Pair("measure_id", measureId.measureId),
            Pair("recommend_contents_id", recommendContentId.value),
            Pair("recommend_contents_type", RecommendContentsTypeEntry(ContentType.IMAGE).value),
            Pair("recommend_contents", recommendContents.value),
        )
}
