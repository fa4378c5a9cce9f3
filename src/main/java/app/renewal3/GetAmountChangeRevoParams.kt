/*
 * Carries one card id, and toString prints it under the name Parameters.
 */
package app.renewal3

import app.core.UseCaseParameters

/**
 * Parameters for [GetAmountChangeRevoUseCase].
 */
data class GetAmountChangeRevoParams(val cardId: String) : UseCaseParameters() {
    override fun toString(): String = "Parameters(cardId=$cardId)"
}
