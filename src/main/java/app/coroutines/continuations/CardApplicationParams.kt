/*
 * Carries a card id and an application number as use-case input, compared by value as a data
 * class.
 */
package app.coroutines.continuations

import app.core.UseCaseParameters

data class CardApplicationParams(
    val cardId: String,
    val applicationNumber: String) : UseCaseParameters() {
    override fun toString(): String =
            "Parameters(cardId=${this.cardId}, applicationNumber=${this.applicationNumber})"
}
