/*
 * Carries nine fields for a slip submission, with price the only Int; CardSlipUseCase passes
 * price, targetDate and cardId under different argument names.
 */
package app.renewal3

import app.core.UseCaseParameters

/**
 * Parameters for [CardSlipUseCase].
 */
data class CardSlipParams(
    val cardId: String,
    val dateOfUse: String,
    val price: Int,
    val claim: String,
    val salesDate: String,
    val lotNo: String,
    val totalNo: String,
    val slipNo: String,
    val targetDate: String,
) : UseCaseParameters() {
    /**
     * Lists all nine fields under the label Parameters.
     */
    override fun toString(): String =
        "Parameters(cardId=$cardId, dateOfUse=$dateOfUse, price=$price, claim=$claim, " +
            "salesDate=$salesDate, lotNo=$lotNo, totalNo=$totalNo, slipNo=$slipNo, targetDate=$targetDate)"
}
