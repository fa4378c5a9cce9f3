/*
 * Groups recommended contents into four separate lists: remind area, invoice utility, point
 * utility and banner.
 */
package renewal

data class RecommendContentsEntity(
    val remindAreaContents: List<RecommendContentEntity>,
    val invoiceUtilityContents: List<RecommendContentEntity>,
    val pointUtilityContents: List<RecommendContentEntity>,
    val bannerContents: List<RecommendContentEntity>,
)
