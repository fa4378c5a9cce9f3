/*
 * Carries a card id and a year-month string for invoice lookups, and toString prints both.
 */
package creditcard.usecase

import app.core.UseCaseParameters

data class CardYearMonthParams(val cardId: String, val yearMonth: String) : UseCaseParameters() {

    override fun toString(): String = "Parameters(cardId=$cardId, yearMonth=$yearMonth)"
}
