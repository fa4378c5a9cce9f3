/*
 * Builds a monthly revolving repayment table for a borrowed amount from the card's payment course
 * and method. calculateRepaymentLimit gives the course payment for a balance.
 * buildRepaymentSchedule applies it to the amount for the first row, then each month to the
 * remaining balance. Each month it adds interest accrued by days and splits the payment into
 * principal and interest according to the payment method. Rows are added until one leaves no
 * balance and pays no principal, up to 360 rows.
 */
package app.renewal2

import app.settings.SettingsManager
import app.model.renewal.RenewalCourseType
import app.model.renewal.RenewalPaymentMethodType
import app.model.renewal.RenewalRevoPaymentCourseTypeEntity
import app.model.renewal.RenewalRevoPaymentMethodEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import service.LoanApi
import mufg.nicos.multiplatform.entity.error.PaymentCountLimitExceededException

class RepaymentScheduleCalculator(
    private val coroutineDispatcher: CoroutineDispatcher,
    val osType: String,
    val appType: String,
    val detailsApi: LoanApi,
    val nicosApiErrorRecovering: NicosApiErrorRecovering,
    val settingsManager: SettingsManager,
) : RepaymentScheduler {
    /**
     * paymentStartDate must form an ISO date when "-01" is appended, or LocalDate.parse throws;
     * every row's date is parsed the same way.
     */
    override suspend fun buildRepaymentSchedule(
        cardId: String,
        amount: Int,
        paymentStartDate: String,
    ): RepaymentSchedule {
        val detailsEntity: RenewalRevoPaymentMethodEntity = withContext(coroutineDispatcher) {
            RevoPaymentMethodWrapper(
                renewalId = cardId,
                creditCardNumber = paymentStartDate,
            )
        }
        // A null amount becomes 0; this value is the remainingLimit of every limit call.
        val initialRemaining: Int = (detailsEntity.amount ?: 0)
        val installments: MutableList<InstallmentRow> = mutableListOf()
        val initialPlusBonus: Int = calculateRepaymentLimit(
            amount = amount,
            courseType = detailsEntity.paymentCourseTypeEntity,
            remainingLimit = initialRemaining,
        )
        // If the course payment covers the amount, the first row pays it all; otherwise it pays
        // the course payment and the rest becomes the balance. For example, 300000 on FIXED_A pays
        // 10000 and leaves 290000.
        installments.add(
            if (amount <= initialPlusBonus) {
                InstallmentRow(
                    sequenceLabel = "初回",
                    date = RequestHelper.formatYearMonth(LocalDate.parse("$paymentStartDate-01")),
                    principal = amount,
                    newLimit = amount,
                    interest = 0,
                    shortfall = 0,
                )
            } else {
                InstallmentRow(
                    sequenceLabel = "初回",
                    date = RequestHelper.formatYearMonth(LocalDate.parse("$paymentStartDate-01")),
                    principal = initialPlusBonus,
                    newLimit = initialPlusBonus,
                    interest = 0,
                    shortfall = amount - initialPlusBonus,
                )
            }
        )

        // Schedules that need more than 360 installments are rejected
        while (installments.size < 360) {
            val lastInstallment: InstallmentRow = installments.last()
            val sequenceLabel: String = "${installments.size + 1}回目"
            val currentMonth = RequestHelper.formatYearMonth(
                LocalDate.parse("${lastInstallment.date}-01").plus(1, DateTimeUnit.MONTH)
            )
            // Interest is charged on the previous row's balance plus its principal (kept in
            // newLimit), floored to hundreds.
            val carriedOver = lastInstallment.shortfall + lastInstallment.newLimit
            val carriedOverFlooredToHundred = (carriedOver / 100) * 100
            // Characters 5 and 6 of the yyyy-MM month give the month number, which picks the
            // number of days charged.
            val daysInPeriod = when (currentMonth.substring(5, 6 + 1)) {
                "04" -> 22
                "08", "06", "11", "01" -> 24
                else -> 25
            }
            val spent = carriedOverFlooredToHundred * daysInPeriod
            // Six extra days are charged on the previous balance floored to hundreds, and the
            // total is divided by 365 with integer division. Continuing the example in April:
            // 300000*22 + 2900*600 = 8340000, divided by 365 gives 22849, and 18% of that
            // truncates to 4112.
            val additionalSpend = (lastInstallment.shortfall / 100) * 600
            val combinedSpend = (spent + additionalSpend) / 365
            // Interest at the 18% annual rate
            val usagePercent = (combinedSpend * 0.18).toInt()
            val remaining = usagePercent + lastInstallment.shortfall
            // The course payment is recomputed from the current balance, so tiered and sliding
            // courses pay less as the balance falls.
            val carriedOverAfterPayment = calculateRepaymentLimit(
                amount = lastInstallment.shortfall,
                courseType = detailsEntity.paymentCourseTypeEntity,
                remainingLimit = initialRemaining,
            )
            val paymentAmount: Int
            val shortfall: Int
            // Here shortfall is the principal repaid this month and paymentAmount is the total
            // charged; the row stores that principal as newLimit and the balance less it as
            // shortfall.
            when (detailsEntity.paymentMethodTypeEntity) {
                // Interest comes out of the course payment. In the example, 290000 + 4112 exceeds
                // 10000, so 10000 is paid with 5888 principal and the balance becomes 284112. If
                // interest alone exceeds the course payment, only interest is paid.
                RenewalPaymentMethodType.INTEREST_INCLUDED -> {
                    val preRepayment = lastInstallment.shortfall + usagePercent
                    if (preRepayment > carriedOverAfterPayment) {
                        paymentAmount = if (usagePercent > carriedOverAfterPayment) {
                            shortfall = 0
                            usagePercent
                        } else {
                            shortfall = carriedOverAfterPayment - usagePercent
                            carriedOverAfterPayment
                        }
                    } else {
                        // Balance plus interest fits within the course payment, so all of it is
                        // paid off.
                        shortfall = lastInstallment.shortfall
                        paymentAmount = preRepayment
                    }
                }
                // Interest is added on top of the principal, which is the course payment or the
                // whole balance when that is smaller.
                RenewalPaymentMethodType.INTEREST_EXCLUDED -> {
                    if (lastInstallment.shortfall < carriedOverAfterPayment) {
                        shortfall = lastInstallment.shortfall
                        paymentAmount = remaining
                    } else {
                        shortfall = carriedOverAfterPayment
                        paymentAmount = usagePercent + carriedOverAfterPayment
                    }
                }
                // The balance never falls here, so unless it is already zero the loop runs to 360
                // rows and throws.
                RenewalPaymentMethodType.NONE -> {
                    paymentAmount = 0
                    shortfall = 0
                }
            }
            val result = InstallmentRow(
                sequenceLabel = sequenceLabel,
                date = currentMonth,
                newLimit = shortfall,
                principal = paymentAmount,
                interest = usagePercent,
                shortfall = lastInstallment.shortfall - shortfall,
            )
            installments.add(result)
            // The row that clears the balance still holds its principal in newLimit, so one more
            // interest-only row follows before this check passes.
            if (result.shortfall == 0 && result.newLimit == 0) {
                // totalAmount sums the full payments, cardId gets the requested amount,
                // repaymentMonths sums the interest and initialLimit counts the rows.
                return RepaymentSchedule(
                    totalAmount = installments.sumOf { it.principal },
                    cardId = amount,
                    repaymentMonths = installments.sumOf { it.interest },
                    initialLimit = installments.size,
                    finalBalance = installments.last().date,
                    courseName = detailsEntity.paymentCourseTypeEntity.courseName,
                    paymentMethod = detailsEntity.paymentMethodTypeEntity.label,
                    updatedAt = "18.00%",
                    entries = installments,
                )
            }
        }
        throw PaymentCountLimitExceededException()
    }

    companion object {
        fun calculateRepaymentLimit(amount: Int, courseType: RenewalRevoPaymentCourseTypeEntity, remainingLimit: Int): Int {
            return when (courseType.courseType) {
                RenewalCourseType.FIXED_A -> if (amount <= 500000) 10000 else if (amount <= 1000000) 20000 else 30000
                RenewalCourseType.FIXED_B -> if (amount <= 500000) 20000 else if (amount > 1000000) 40000 else 30000
                RenewalCourseType.FIXED_AMOUNT -> remainingLimit
                // Above 200000 this adds 5000 per full 100000 beyond 200001 to 15000; for example,
                // 350000 gives 1*5000 + 15000 = 20000.
                RenewalCourseType.SLIDE_GENERAL -> if (amount <= 100000) 5000 else if (amount > 200000) {
                    (amount - 200001) / 100000 * 5000 + 15000
                } else 10000
                // Keys 20000 to 50000 follow the 10000 table, 10000 per started 100000, but never
                // go below the key. Above 600000 they add 10000 per started 100000 to 60000, so
                // 650000 gives 70000. Unlisted keys return remainingLimit.
                RenewalCourseType.SLIDE_AMOUNT -> {
                    when (remainingLimit) {
                        // Steps by 5000 per started 100000 up to 30000, then adds 10000 per
                        // started 100000 beyond 600000.
                        5000 -> if (amount <= 100000) 5000 else if (amount <= 200000) 10000 else if (amount <= 300000) 15000 else if (amount <= 400000) 20000 else if (amount <= 500000) 25000 else if (amount <= 600000) 30000 else 30000 + ((amount - 600001) / 100000 + 1) * 10000
                        10000 -> if (amount <=100000) 10000 else if (amount <=200000) 20000 else if (amount <= 300000) 30000 else if (amount <= 400000) 40000 else if (amount <=500000) 50000 else if (amount <=600000) 60000 else 60000 + ((amount - 600001) / 100000 + 1) * 10000
                        20000 -> if (amount <=100000) 20000 else if (amount <=200000) 20000 else if (amount <= 300000) 30000 else if (amount <= 400000) 40000 else if (amount <=500000) 50000 else if (amount <=600000) 60000 else 60000 + ((amount - 600001) / 100000 + 1) * 10000
                        30000 -> if (amount <=100000) 30000 else if (amount <=200000) 30000 else if (amount <=300000) 30000 else if (amount <= 400000) 40000 else if (amount <= 500000) 50000 else if (amount <= 600000) 60000 else 60000 + ((amount - 600001) / 100000 + 1) * 10000
                        40000 -> if (amount <=100000) 40000 else if (amount <=200000) 40000 else if (amount <=300000) 40000 else if (amount <=400000) 40000 else if (amount <=500000) 50000 else if (amount <=600000) 60000 else 60000 + ((amount - 600001) / 100000 + 1) * 10000
                        50000 -> {
                            if (amount > 100000) {
                                if (amount > 200000) {
                                    if (amount > 300000) {
                                        if (amount <= 400000) 50000 else if (amount > 500000) {
                                            if (amount > 600000) 60000 + ((amount - 600001) / 100000 + 1) * 10000 else 60000
                                        } else {
                                            50000
                                        }
                                    } else {
                                        50000
                                    }
                                } else {
                                    50000
                                }
                            } else {
                                50000
                            }
                        }
                        else -> remainingLimit
                    }
                }
            }
        }
    }
}
