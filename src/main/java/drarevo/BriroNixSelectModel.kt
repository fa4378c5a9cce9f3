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
    /** The rows under the name the list's click handler reads and replaces. */
    val loans: List<BriroNixSelectDetailsModel> get() = details
    fun copy(loans: List<BriroNixSelectDetailsModel>) = copy(details = loans)

    companion object
}
