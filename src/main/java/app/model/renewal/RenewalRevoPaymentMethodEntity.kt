/*
 * Combines a payment method type and a course entity with an optional amount, which is null by
 * default.
 */
package app.model.renewal

data class RenewalRevoPaymentMethodEntity(
    val paymentMethodTypeEntity: RenewalPaymentMethodType,
    val paymentCourseTypeEntity: RenewalRevoPaymentCourseTypeEntity,
    val amount: Int? = null
)
