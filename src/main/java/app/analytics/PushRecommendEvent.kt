/*
 * Records a recommended push notification by its segment and measure ids, its title and message,
 * and the ids of the recommended title and message.
 */
package app.analytics

class PushRecommendEvent(
    segmentId: SegmentIdEntry,
    measureId: MeasureIdEntry,
    pushTitle: PushTitleEntry,
    pushMessage: PushMessageEntry,
    recommendPushTitleId: RecommendPushTitleIdEntry,
    recommendPushMessageId: RecommendPushMessageIdEntry
) : TrackingEvent {

    override val name = 23
    /**
     * There is no card_id key here, unlike the other events in this package, and all six values
     * come from the constructor.
     */
    override val params = mapOf(
        "segment_id" to segmentId.value,
        "measure_id" to measureId.value,
        "push_title" to pushTitle.value,
        "push_message" to pushMessage.value,
        "recommend_push_title_id" to recommendPushTitleId.value,
        "recommend_push_message_id" to recommendPushMessageId.value
    )
}
