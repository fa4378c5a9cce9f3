/*
 * Holds the card id for a payment call; toString labels it Parameters.
 */
package app.renewal3

import app.core.UseCaseParameters

/**
 * Parameters for [CardPaymentUseCase].
 */
data class CardPaymentParams(val cardId: String) : UseCaseParameters() {
    override fun toString(): String = "Parameters(cardId=$cardId)"
}
