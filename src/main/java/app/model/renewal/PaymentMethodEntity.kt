/*
 * A two-value enum with no data beyond each constant's name.
 */
package app.model.renewal

/**
 * How a payment is changed: to revolving (REVO) or to split instalments (SPLIT).
 */
enum class PaymentMethodEntity {
    REVO,
    SPLIT,
}
