/*
 * Immutable transition result. Only transitionType is required, and every other field defaults to
 * null.
 */
package app.transition.model

data class TransitionInfoModel(
  val transitionType: TransitionType,
  val appDestination: AppDestination? = null,
  val linkUrl: String? = null,
  val siteCd: String? = null,
  val shopId: Int? = null,
) {
  companion object
}
