/*
 * Holds the inputs for a forced renewal, and toString prints all three fields, with a null
 * forcedFlag shown as null.
 */
package app.coroutine.state

import app.entity.RakuPayAmount
import app.core.UseCaseParameters

data class ForcedRenewalParams(
    val cardId: String,
    val dallaTecUnit: RakuPayAmount,
    val forcedFlag: Boolean?,
) : UseCaseParameters() {
    override fun toString(): String = "Parameters(cardId=$cardId, dallaTecUnit=$dallaTecUnit, forcedFlag=$forcedFlag)"
}
