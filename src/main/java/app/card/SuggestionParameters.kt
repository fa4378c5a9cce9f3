/*
 * Input for SuggestionUseCase: a card id plus the ServiceAction kind of suggestion; toString
 * prints both under a generic label.
 */
package app.card

import app.core.UseCaseParameters
import renewal.ServiceAction

data class SuggestionParameters(
    val cardId: String,
    val suggestionType: ServiceAction,
) : UseCaseParameters() {

    override fun toString() = "Parameters(cardId=$cardId, suggestionType=$suggestionType)"

}
