/*
 * Pairs a RenewalCourseType with a courseName string, and the empty companion object gives
 * extension functions a type-level target.
 */
package app.model.renewal

data class RenewalRevoPaymentCourseTypeEntity(
    val courseType: RenewalCourseType,
    val courseName: String
) {
    companion object
}
