/*
 * Describes a transition, which always has an AuthLaunchSource type; destination, URL, site code
 * and shop id are optional.
 */
package renewal

data class RenewalV3TransitionInfoEntity(
    val transitionType : AuthLaunchSource,
    val appDestination : TopMenuType? = null,
    val linkUrl : String? = null,
    val siteCd: String? = null,
    val shopId: Int? = null,
)
