/*
 * Carries one loan detail row: a DetailsId, an integer price and six string fields.
 */
package app.model.renewal

data class RenewalLoanEntity(
    val id: DetailsId,
    val dateOfUse: String,
    val price: Int,
    val claim: String,
    val salesDate: String,
    val lotNo: String,
    val totalNo: String,
    val slipNo: String
)
