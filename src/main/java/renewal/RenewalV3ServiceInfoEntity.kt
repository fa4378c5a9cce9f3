/*
 * Pairs a required visibility flag with optional transition details, which default to null.
 */
package renewal

data class RenewalV3ServiceInfoEntity(
    val isVisible: Boolean,
    val transitionInfo: RenewalV3TransitionInfoEntity? = null,
)
