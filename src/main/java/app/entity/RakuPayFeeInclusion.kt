/*
 * Two constants, one for each way the amount may be counted.
 */
package app.entity

/**
 * Whether the payment service's amount is counted with the fee (WITHIN) or without it (WITHOUT).
 */
enum class RakuPayFeeInclusion {
    WITHIN,
    WITHOUT,
}
