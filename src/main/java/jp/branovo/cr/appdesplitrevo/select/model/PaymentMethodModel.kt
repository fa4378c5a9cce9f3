/*
 * Reordering the constants reorders the select sheet; text is a literal, so the label is the same
 * in every locale.
 */
package jp.branovo.cr.appdesplitrevo.select.model

/**
 * The payment method chosen for an item after purchase: split payments or revolving payment. The
 * select sheet lists every constant in this order; text is the label that the screens show.
 */
enum class PaymentMethodModel(val text: String) {
    SPLIT("分割払い"),
    REVO("リボ払い"),
}
