package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable
import app.api.descriptors.RenewalSplitCountResponse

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
    val count: RenewalSplitCountResponse,
    val transactionId: String,
)
