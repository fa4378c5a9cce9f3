/*
 * Carries cardId and yearMonth into LoadSplitStatusUseCase. toString prints both under the label
 * Parameters.
 */
package app.renewal.usecase

import app.core.UseCaseParameters

data class SplitStatusParams(
    val cardId: String,
    val yearMonth: String,
) : UseCaseParameters() {
    override fun toString(): String = "Parameters(cardId=$cardId, yearMonth=$yearMonth)"
}
