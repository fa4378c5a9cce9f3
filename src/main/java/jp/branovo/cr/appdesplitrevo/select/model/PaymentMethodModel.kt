package jp.branovo.cr.appdesplitrevo.select.model

/**
 * The payment method chosen for an item after purchase: split payments or revolving payment. The
 * select sheet lists every constant in this order.
 */
enum class PaymentMethodModel {
    SPLIT,
    REVO,
}
