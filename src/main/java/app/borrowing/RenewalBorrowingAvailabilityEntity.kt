package app.borrowing

/**
 * Whether cashing and the card loan can be applied for on the card, as the borrowing
 * availability API reports them.
 */
data class RenewalBorrowingAvailabilityEntity(
    val isCashingAvailable: Boolean,
    val isLoanAvailable: Boolean,
)
