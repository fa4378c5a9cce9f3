package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

/**
 * 更新カード切替情報取得レスポンス
 * @property details          詳細
 * @property requestDate      申込日
 * @property transferLoanAmount       融資変更額
 * @property afterLoanBalance         融資残高（変更後）
 * @property loanClaimMonth           融資請求月
 * @property cashingClaimMonth        キャッシング請求月
 * @property transactionId              TransactionId
 */
@Serializable
data class RenewalChangedLoanInfoResponse(
    val details: RenewalLoanResponse,
    val requestDate: String,
    val transferLoanAmount: Int,
    val afterLoanBalance: Int,
    val loanClaimMonth: String,
    val cashingClaimMonth: String,
    val transactionId: String,
)
