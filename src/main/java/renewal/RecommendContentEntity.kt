/*
 * Describes one recommended content and its transition; link URL, shop ID, site code and app
 * destination may be null.
 */
package renewal

data class RecommendContentEntity(
    val measureId: String,
    val contentsId: String,
    val contentsType: String,
    val contents: String,
    val transitionType: ConnectionSource,
    val linkUrl: String? = null,
    val shopId: String? = null,
    val siteCd: String? = null,
    val appDestination: TopMenuItem? = null,
)
