/*
 * Holds the card id, the year-month and a flag that defaults to false when omitted; toString
 * prints all three.
 */
package app.renewal3

import app.core.UseCaseParameters

/**
 * Parameters for [CardUsageUseCase].
 */
data class CardUsageParams(
    val cardId: String,
    val yearMonth: String,
    val shouldUseMuse: Boolean = false,
) : UseCaseParameters() {
    override fun toString(): String =
        "Parameters(cardId=$cardId, yearMonth=$yearMonth, shouldUseMuse=$shouldUseMuse)"
}
