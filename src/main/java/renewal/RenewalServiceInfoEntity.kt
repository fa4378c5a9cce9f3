/*
 * Per-service visibility flag with an optional LaunchSource transition type that defaults to null.
 */
package renewal

data class RenewalServiceInfoEntity(
    val isVisible: Boolean,
    val transitionType: LaunchSource? = null
)
