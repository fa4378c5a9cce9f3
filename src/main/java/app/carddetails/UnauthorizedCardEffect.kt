package app.carddetails

import jp.branovo.cr.core.parcelable.CreditCard

/**
 * Card-screen effect that carries a CreditCard and prints as "UnauthorizedCard(creditCard=...)".
 */
data class UnauthorizedCardEffect(val creditCard: CreditCard) : CardEffect() {
    override fun toString(): String = "UnauthorizedCard(creditCard=$creditCard)"
}
