package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

/** 対象明細 レスポンス */
@Serializable
data class RenewalLoanInfoResponse(
    val targetDate: String,
    val targetCashingAmount: Int,
    val details: List<RenewalLoanResponse>,
    val availableLoan: Int? = null,
    val remainingLoan: Int? = null
)
