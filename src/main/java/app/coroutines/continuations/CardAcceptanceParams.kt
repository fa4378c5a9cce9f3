/*
 * Carries a card id and an optional acceptance number as use-case input, with value equality over
 * both fields.
 */
package app.coroutines.continuations

import app.core.UseCaseParameters

class CardAcceptanceParams(
    val cardId: String,
    val acceptanceNumber: String?) : UseCaseParameters() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CardAcceptanceParams) {
            return false
        }
        if (this.cardId != other.cardId) {
            return false
        }
        if (this.acceptanceNumber != other.acceptanceNumber) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = this.cardId.hashCode()
        // Standard 31-multiplier combination; a null acceptance number adds 0, so ("x", null)
        // hashes to "x".hashCode() * 31.
        result = 31 * result + (this.acceptanceNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
            "Parameters(cardId=${this.cardId}, acceptanceNumber=${this.acceptanceNumber})"
}
