package app.brand.tokens

import auth.entity.CardBrand2

/**
 * Sealed, so every token set must live in this package.
 */
sealed class BrandTokenSet {

    abstract fun firstToken(): String
    abstract fun secondToken(): String
    abstract fun thirdToken(): String

    /** Picks the key that belongs to the given brand. */
    fun tokenFor(nicosBrandEntity: CardBrand2): String =
        when (nicosBrandEntity) {
            // No else branch, so a new CardBrand2 value fails compilation until mapped.
            CardBrand2.NICOS -> firstToken()
            CardBrand2.MUFG -> secondToken()
            CardBrand2.DC -> thirdToken()
        }
}
