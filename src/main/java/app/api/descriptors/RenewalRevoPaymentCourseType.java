package app.api.descriptors;

/**
 * Five payment course kinds, three fixed and two slide.
 */
public enum RenewalRevoPaymentCourseType {

    FIXED_A,
    FIXED_B,
    FIXED_AMOUNT,
    SLIDE_GENERAL,
    SLIDE_AMOUNT;
}
