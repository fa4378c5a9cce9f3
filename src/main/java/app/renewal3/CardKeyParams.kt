/*
 * Holds the card id, use date, integer price, claim and key for a card key step; toString lists
 * all five.
 */
package app.renewal3

import app.core.UseCaseParameters

/**
 * Parameters for [CardKeyUseCase].
 */
data class CardKeyParams(
    val cardId: String,
    val dateOfUse: String,
    val price: Int,
    val claim: String,
    val key: String,
) : UseCaseParameters() {
    override fun toString(): String =
        "Parameters(cardId=$cardId, dateOfUse=$dateOfUse, price=$price, claim=$claim, key=$key)"
}
