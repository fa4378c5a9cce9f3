/*
 * An immutable value holding six nullable strings: a title, a body and four identifiers.
 */
package app.pinpoint

data class PinpointData(
    val title: String?,
    val body: String?,
    val segmentId: String?,
    val measureId: String?,
    val pushTitleId: String?,
    val pushMessageId: String?,
)
