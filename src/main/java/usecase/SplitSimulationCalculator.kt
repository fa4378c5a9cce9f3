/*
 * Builds a split-payment schedule locally from a SplitSimulationRequest. It walks the payments
 * once, keeping a running balance: each payment's fee is taken on that balance before its
 * principal is subtracted. The totals, payment count and final month are then read back from the
 * rows, so the summary always matches them.
 */
package usecase

import app.core.UseCaseParameters
import app.error.ErrorHandler
import entity.SplitSimulateDetailEntity
import entity.SplitSimulateEntity
import java.time.YearMonth
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The split-payment simulation. No API in the tree answers it, so it is computed here, the way
 * app.renewal2.RepaymentScheduleCalculator computes the revolving one: the amount is paid in equal
 * instalments (the remainder of the division in the first), month by month from the month of the
 * first payment date, and each payment carries a fee on the balance still owed before it, at the
 * annual rate that the revolving simulation charges (18%), a twelfth of it per month.
 */
class SplitSimulationCalculator(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
) : GetSplitSimulationResultUseCaseInterface(coroutineDispatcher, errorHandler) {
    override suspend fun execute(parameters: UseCaseParameters): SplitSimulateEntity {
        val request = parameters as SplitSimulationRequest
        val times = request.paymentTimes
        // "yyyy-MM..." or "yyyy/MM..."; only the year-month is used.
        val firstMonth = YearMonth.parse(request.paymentDate.take(7).replace('/', '-'))
        // The balance is a Long, so balance × 18 is worked out in Long arithmetic rather than Int.
        var balance = request.price.toLong()
        val details = (0 until times).map { index ->
            val principal = request.price / times + if (index == 0) request.price % times else 0
            // The fee is truncated twice, after /100 and after /12. For 10,000 over 3, the
            // balances 10,000, 6,666 and 3,333 give fees of 150, 99 and 49 (6,666 × 18 = 119,988,
            // /100 = 1,199, /12 = 99), so the totals are 10,298 and 298.
            val fee = (balance * 18 / 100 / 12).toInt()
            balance -= principal
            SplitSimulateDetailEntity(
                paymentNumber = if (index == 0) "初回" else "${index + 1}回目",
                scheduledMonth = firstMonth.plusMonths(index.toLong()).toString(),
                paymentAmount = principal + fee,
                feeAmount = fee,
            )
        }
        return SplitSimulateEntity(
            totalPaymentAmount = details.sumOf { it.paymentAmount },
            totalFee = details.sumOf { it.feeAmount },
            numberOfPayments = times,
            finalPaymentMonth = details.last().scheduledMonth,
            feeRate = "18.0%",
            details = details,
        )
    }
}
