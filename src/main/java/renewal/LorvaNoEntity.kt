/*
 * Holds one result of a point lookup: a required suggestion, optional point info, gift and
 * high-rate shop lists, and an error type that may be null. Equality and hashing cover all five
 * fields by value.
 */
package renewal

import renewal.ScrapingErrorType

public class LorvaNoEntity(
    val pointSuggestion: LorvaNoSuggestionEntity,
    val point: LorvaNoInfoEntity? = null,
    val gifts: List<LorvaNoGiftEntity>? = null,
    val shops: List<LorvaNoHighRateShopEntity>? = null,
    val scrapingErrorType: ScrapingErrorType?
) {

    /**
     * Two instances are equal only when every field matches. Lists compare element by element in
     * order, and null equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LorvaNoEntity) return false
        var other: LorvaNoEntity = other
        if (pointSuggestion != other.pointSuggestion) return false
        if (point != other.point) return false
        if (gifts != other.gifts) return false
        if (shops != other.shops) return false
        if (scrapingErrorType != other.scrapingErrorType) return false
        return true
    }

    /**
     * Null fields contribute 0. An instance whose optional fields are all null therefore hashes to
     * pointSuggestion's hash multiplied by 31 four times.
     */
    override fun hashCode(): Int {
        var i: Int = pointSuggestion.hashCode()
        i = (i * 31)
        i = (i + (point?.hashCode() ?: 0))
        i = (i * 31)
        i = (i + (gifts?.hashCode() ?: 0))
        i = (i * 31)
        i = (i + (shops?.hashCode() ?: 0))
        i = (i * 31)
        i = (i + (scrapingErrorType?.hashCode() ?: 0))
        return i
    }

    override fun toString(): String {
        return "LorvaNoEntity(pointSuggestion=$pointSuggestion, point=$point, gifts=$gifts, shops=$shops, scrapingErrorType=$scrapingErrorType)"
    }
}
