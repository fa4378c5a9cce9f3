/*
 * Builds an analytics event with name code 29 whose params map combines the values of the four
 * entries passed in with a fixed open screen, tap point and text content type. The map is built
 * once, at construction.
 */
package app.analytics

public class AppDeQuareVelConfirmEvent2
public constructor(
    cardId: CardIdEntry,
    measureId: MeasureIdEntry,
    recommendContentId: RecommendContentsIdEntry,
    recommendContents: RecommendContentsEntry,
) : TrackingEvent {
    override val name: Int = 29

    // The keys keep the order given here, because mapOf keeps insertion order. measure_id is read
    // from measureId.measureId, while the other entries supply .value.
    override val params: Map<String, Any?> =
        mapOf(
            Pair("card_id", cardId.value),
            Pair("open_screen", OpenScreenEntry(OpenScreen2.APP_DE_SPLIT_REVO_CONFIRM).value),
            Pair("tap_point", TapPointParam(ScreenId.HOME_YOUR_NOTIFICATION).value),
            Pair("measure_id", measureId.measureId),
            Pair("recommend_contents_id", recommendContentId.value),
            Pair("recommend_contents_type", RecommendContentsTypeEntry(ContentType.TEXT).value),
            Pair("recommend_contents", recommendContents.value),
        )
}
