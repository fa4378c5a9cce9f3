/*
 * A three-value enum with no data; NONE is separate from the two interest modes and is not a
 * default for either.
 */
package app.model.renewal

/**
 * Whether the revolving instalment includes the interest (WITHIN_PAYMENT in the response) or has it
 * added on top (WITHOUT_PAYMENT); NONE when there is no revolving payment.
 */
enum class RenewalPaymentMethodType {
    INTEREST_INCLUDED,
    INTEREST_EXCLUDED,
    NONE,
}
