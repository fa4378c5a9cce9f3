/*
 * Carries the five inputs of LoadSplitPlanUseCase. splitCount defaults to null when omitted.
 * toString lists all five fields under the label Parameters rather than the class name.
 */
package app.renewal.usecase

import app.core.UseCaseParameters
import app.nicos.request.PaymentMethod
import app.model.renewal.SplitType

data class SplitPlanParams(
    val cardId: String,
    val yearMonth: String,
    val desiredChangeAmount: Int,
    val paymentMethod: PaymentMethod,
    val splitCount: SplitType? = null,
) : UseCaseParameters() {
    override fun toString(): String =
        "Parameters(cardId=$cardId, yearMonth=$yearMonth, desiredChangeAmount=$desiredChangeAmount, " +
            "paymentMethod=$paymentMethod, splitCount=$splitCount)"
}
