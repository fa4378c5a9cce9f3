package app.renewal2

/**
 * One month of a RepaymentSchedule: principal is the payment of the month, newLimit the part of it
 * that repays the balance, interest the fee, and shortfall the balance still owed afterwards.
 */
data class InstallmentRow(
    val sequenceLabel: String,
    val date: String,
    val principal: Int,
    val newLimit: Int,
    val interest: Int,
    val shortfall: Int,
)
