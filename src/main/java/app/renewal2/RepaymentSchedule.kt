package app.renewal2

/**
 * The schedule RepaymentScheduleCalculator returns. The names are filled positionally by the
 * calculator: cardId holds the amount, repaymentMonths the total interest, initialLimit the row
 * count and finalBalance the last year-month; updatedAt holds the annual rate text.
 */
data class RepaymentSchedule(
    val totalAmount: Int,
    val cardId: Int,
    val repaymentMonths: Int,
    val initialLimit: Int,
    val finalBalance: String,
    val courseName: String,
    val paymentMethod: String,
    val updatedAt: String,
    val entries: List<InstallmentRow>,
)
