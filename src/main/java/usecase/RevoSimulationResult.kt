package usecase

/**
 * The result of GetRevoSimulationResultUseCase, with the fields that ZalsaLioViewModel copies into
 * its ZalsaLioModel (amounts in yen).
 */
data class RevoSimulationResult(
    val totalPaymentAmount: Int,
    val principal: Int,
    val totalFee: Int,
    val numberOfPayments: Int,
    val finalPaymentMonth: String,
    val feeRate: String,
    val installments: List<RevoSimulationInstallment>,
    val paymentCourse: String,
    val feeCollectionMethod: String,
)

/**
 * One payment of a RevoSimulationResult, copied into a ZalsaLioDetailsModel.
 */
data class RevoSimulationInstallment(
    val paymentNumber: String,
    val scheduledMonth: String,
    val paymentAmount: Int,
    val feeAmount: Int,
    val remainingBalance: Int,
    val principalAmount: Int,
)
