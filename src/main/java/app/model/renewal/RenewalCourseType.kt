/*
 * A plain five-value enum that holds no amounts or rates, only which course is meant.
 */
package app.model.renewal

/**
 * The revolving payment course, one per RenewalRevoPaymentCourse of the response.
 */
enum class RenewalCourseType {
    FIXED_A,
    FIXED_B,
    FIXED_AMOUNT,
    SLIDE_GENERAL,
    SLIDE_AMOUNT,
}
