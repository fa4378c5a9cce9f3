/*
 * Answers a simulation request in one pass. execute narrows the parameters, asks the scheduler for
 * a schedule, then builds the result and its installment list from that schedule. The dispatcher
 * and error handler are not used here and only go to the base class.
 */
package repayment

import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.renewal2.RepaymentScheduler
import kotlinx.coroutines.CoroutineDispatcher
import usecase.GetRevoSimulationParam
import usecase.GetRevoSimulationResultUseCase
import usecase.RevoSimulationInstallment
import usecase.RevoSimulationResult

/**
 * The revolving-payment simulation: runs the RepaymentScheduler and copies its schedule, field for
 * field, into a RevoSimulationResult. The installmentNumber of GetRevoSimulationParam carries the
 * amount to simulate.
 */
class RepaymentScheduleUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val repaymentScheduler: RepaymentScheduler,
) : GetRevoSimulationResultUseCase(coroutineDispatcher, errorHandler) {
    override suspend fun execute(parameters: UseCaseParameters): RevoSimulationResult {
        // Any other UseCaseParameters type fails this cast with a ClassCastException, so callers
        // must pass a GetRevoSimulationParam.
        val params = parameters as GetRevoSimulationParam
        // Card, amount and start month come straight from the parameters with no checks here, so a
        // zero or negative amount reaches the scheduler as given.
        val schedule = repaymentScheduler.buildRepaymentSchedule(
            cardId = params.cardId,
            amount = params.installmentNumber,
            paymentStartDate = params.targetMonth,
        )
        // Fields are paired by these assignments, not by name, so keep the pairings when either
        // type changes. The installments hold one entry per schedule row, in the schedule's order,
        // and an empty schedule gives an empty list.
        return RevoSimulationResult(
            totalPaymentAmount = schedule.totalAmount,
            principal = schedule.cardId,
            totalFee = schedule.repaymentMonths,
            numberOfPayments = schedule.initialLimit,
            finalPaymentMonth = schedule.finalBalance,
            feeRate = schedule.updatedAt,
            installments = schedule.entries.map { row ->
                RevoSimulationInstallment(
                    paymentNumber = row.sequenceLabel,
                    scheduledMonth = row.date,
                    paymentAmount = row.principal,
                    feeAmount = row.interest,
                    remainingBalance = row.shortfall,
                    principalAmount = row.newLimit,
                )
            },
            paymentCourse = schedule.courseName,
            feeCollectionMethod = schedule.paymentMethod,
        )
    }
}
