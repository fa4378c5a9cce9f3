/*
 * Copies six fixed keys of a push message's data map into PinpointData, with no checks on the
 * values.
 */
package app.pinpoint

/**
 * Reads the push fields out of the data payload of a message sent through Pinpoint: the title and
 * body under Pinpoint's notification keys, the ids under the campaign's custom attribute keys. A
 * key that is absent gives null.
 */
object PinpointDataParser {
    /**
     * A map holding only segment_id = "s1" gives segmentId "s1" and null for the other five
     * fields.
     */
    fun parse(data: Map<String, String>): PinpointData = PinpointData(
        title = data["pinpoint.notification.title"],
        body = data["pinpoint.notification.body"],
        segmentId = data["segment_id"],
        measureId = data["measure_id"],
        pushTitleId = data["push_title_id"],
        pushMessageId = data["push_message_id"],
    )
}
