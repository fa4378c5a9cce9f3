package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

/**
 * すべてのリボ変更後のリボ情報
 */
@Serializable
data class RenewalChangedAllRevoInfoResponse(
    /** 返済額変更で表示する明細 */
    val details: List<RenewalRevoResponse>,
    /** 返済情報 */
    val paymentInfo: RenewalPaymentInfoResponse,
    /** トランザクション ID */
    val transactionId: String,
)
