/*
 * Maps each payment method type to its display text with a when that has no else branch, so every
 * enum value must be listed.
 */
package app.renewal2

import app.model.renewal.RenewalPaymentMethodType

/**
 * The fee collection method as the simulation shows it: interest within the instalment
 * (ウィズイン) or added on top of it (ウィズアウト); empty when there is no revolving payment.
 */
val RenewalPaymentMethodType.label: String
    get() = when (this) {
        RenewalPaymentMethodType.INTEREST_INCLUDED -> "ウィズイン方式"
        RenewalPaymentMethodType.INTEREST_EXCLUDED -> "ウィズアウト方式"
        RenewalPaymentMethodType.NONE -> ""
    }
