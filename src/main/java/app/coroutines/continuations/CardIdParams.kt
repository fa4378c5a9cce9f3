/*
 * Wraps a single card id as use-case input with value equality.
 */
package app.coroutines.continuations

import app.core.UseCaseParameters

data class CardIdParams(
    val cardId: String) : UseCaseParameters() {
    override fun toString(): String = "Parameters(cardId=${this.cardId})"
}
