/*
 * Input for SetDefaultCardId that holds the card id, which toString prints in full.
 */
package app.security

import app.core.UseCaseParameters

data class SetDefaultCardIdParams(
    val cardId: String
) : UseCaseParameters() {
    override fun toString() = "Parameters(cardId=$cardId)"
}
