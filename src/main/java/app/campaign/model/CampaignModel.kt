/*
 * Holds one campaign entry as eight immutable non-null properties and gives it value semantics by
 * hand. Two instances are equal only when they have exactly the same runtime class and all eight
 * properties match. hashCode mixes those same eight properties, so equal objects always hash
 * alike.
 */
package app.campaign.model

class CampaignModel(
    val id: String,
    val category: CampaignCategory,
    val campaignName: String,
    val period: String,
    val imageUrl: String,
    val linkUrl: String,
    val linkType: CampaignLinkType,
    val nicosBrands: String,
) {

    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CampaignModel

        if (id != other.id) return false
        if (category != other.category) return false
        if (campaignName != other.campaignName) return false
        if (period != other.period) return false
        if (imageUrl != other.imageUrl) return false
        if (linkUrl != other.linkUrl) return false
        if (linkType != other.linkType) return false
        if (nicosBrands != other.nicosBrands) return false

        return true
    }

    /**
     * Folds each property in declaration order as result * 31 + next hash. With an id hash of 1
     * and a category hash of 2, the running value becomes 1 * 31 + 2 = 33, and Int overflow simply
     * wraps.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = (result * 31) + category.hashCode()
        result = (result * 31) + campaignName.hashCode()
        result = (result * 31) + period.hashCode()
        result = (result * 31) + imageUrl.hashCode()
        result = (result * 31) + linkUrl.hashCode()
        result = (result * 31) + linkType.hashCode()
        result = (result * 31) + nicosBrands.hashCode()
        return result
    }

    override fun toString(): String {
        return "CampaignModel(" +
                "id=$id, " +
                "category=$category, " +
                "campaignName=$campaignName, " +
                "period=$period, " +
                "imageUrl=$imageUrl, " +
                "linkUrl=$linkUrl, " +
                "linkType=$linkType, " +
                "nicosBrands=$nicosBrands)"
    }
}
