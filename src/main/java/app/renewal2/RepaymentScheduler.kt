/*
 * The start is "yyyy-MM" text as RequestHelper.formatYearMonth gives it, for example "2024-07"
 * from any July 2024 date.
 */
package app.renewal2

/**
 * Builds the month-by-month revolving repayment schedule for an amount on a card, starting from a
 * year-month ("yyyy-MM"). RepaymentScheduleCalculator is the implementation.
 */
interface RepaymentScheduler {
    suspend fun buildRepaymentSchedule(
        cardId: String,
        amount: Int,
        paymentStartDate: String,
    ): RepaymentSchedule
}
