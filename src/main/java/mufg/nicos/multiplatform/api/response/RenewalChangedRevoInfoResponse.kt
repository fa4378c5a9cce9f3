package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

/**
 * 更新カード切替情報取得レスポンス
 * @property details          詳細
 * @property paymentInfo      支払情報
 * @property transactionId    TransactionId
 */
@Serializable
data class RenewalChangedRevoInfoResponse(
    val details: RenewalRevoResponse,
    val paymentInfo: RenewalPaymentInfoResponse,
    val transactionId: String,
)
