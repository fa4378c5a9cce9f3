package app.renewal.model

/**
 * The amount the customer asks to borrow, sent as RenewalBorrowingRequest.
 */
data class RenewalBorrowingEntity(
    val amount: Int,
)
