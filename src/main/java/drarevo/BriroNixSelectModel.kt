package drarevo

/**
 * Loan amounts default to null when absent; null is distinct from zero.
 */
data class BriroNixSelectModel(
    val targetDate: String,
    val details: List<BriroNixSelectDetailsModel>,
    val availableLoan: Int?= null,
    val remainingLoan: Int?= null
    ) {

    companion object
}
