/*
 * Carries a card id and a card brand as use-case parameters. Two instances are equal only when
 * both fields match.
 */
package app.cardauth

import app.core.UseCaseParameters
import auth.entity.CardBrand2

class CardBrandParams(val cardId: String, val brand: CardBrand2): UseCaseParameters() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardBrandParams) return false

        if (cardId != other.cardId) return false
        return brand == other.brand
    }

    override fun hashCode(): Int {
        // Folds the brand into the card id's hash with the usual multiplier 31, in the same field
        // order that equals compares.
        var result = cardId.hashCode()
        result = 31 * result + brand.hashCode()
        return result
    }

    override fun toString(): String {
        return "Parameters(cardId=$cardId, brand=$brand)"
    }
}
