/*
 * Immutable value holding a maintenance notice's frontMessage and its url.
 */
package app.transition.model

data class MaintenanceInfoModel(
  val frontMessage: String,
  val url: String,
) {
  companion object
}
