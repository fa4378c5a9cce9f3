/*
 * Holds the card id, amount and fee inclusion type that RenewalDallaTecUseCase casts its
 * parameters to and passes to the retry job.
 */
package app.coroutine.state

import app.api.descriptors.FeeInclusionType
import app.entity.RakuPayAmount
import app.core.UseCaseParameters

data class RenewalWithFeeParams(
    val cardId: String,
    val dallaTecUnit: RakuPayAmount,
    val feeInclusionType: FeeInclusionType,
) : UseCaseParameters() {
    override fun toString(): String =
        "Parameters(cardId=$cardId, dallaTecUnit=$dallaTecUnit, feeInclusionType=$feeInclusionType)"
}
