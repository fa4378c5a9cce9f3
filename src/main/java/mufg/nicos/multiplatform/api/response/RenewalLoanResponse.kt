package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

/** 融資データ レスポンス */
@Serializable
data class RenewalLoanResponse(
    val dateOfUse: String,
    val price: Int,
    val claim: String,
    val salesDate: String,
    val lotNo: String,
    val totalNo: String,
    val slipNo: String
)
