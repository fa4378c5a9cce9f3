/*
 * Pairs a card id with a measure id; toString shows both under a generic label.
 */
package app.card

import app.core.UseCaseParameters

data class MeasureParameters(
    val cardId: String,
    val measureId: String,
) : UseCaseParameters() {

    override fun toString() = "Parameters(cardId=$cardId, measureId=$measureId)"

}
