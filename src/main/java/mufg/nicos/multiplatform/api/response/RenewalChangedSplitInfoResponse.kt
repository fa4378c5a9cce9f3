package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable
import app.nicos.request.CountSerializer
import app.nicos.request.RenewalSplitCount

/**
 * 更新カード切替情報取得レスポンス
 * @property detail           詳細
 * @property paymentInfo      支払情報
 * @property count            回数
 * @property transactionId    TransactionId
 */
@Serializable
data class RenewalChangedSplitInfoResponse(
    val detail: RenewalSplitResponse,
    val paymentInfo: RenewalPaymentInfoResponse,
    @Serializable(with = CountSerializer::class)
    val count: RenewalSplitCount,
    val transactionId: String,
)
