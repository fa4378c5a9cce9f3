/*
 * Banner record with image URL, transition info and a recommend flag; only contentsId is optional.
 */
package renewal

data class RenewalV3BannerEntity(
    val id: String,
    val imageUrl: String,
    val transitionInfo: RenewalV3TransitionInfoEntity,
    val isRecommend: Boolean,
    val contentsId: String? = null
)
