package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

/**
 * すべてのカードローン変更後の返済情報レスポンス
 */
@Serializable
data class RenewalChangedAllLoanInfoResponses(
    /** 明細情報のレスポンス */
    val details: List<RenewalLoanResponse>,
    /** 支払い請求日 */
    val requestDate: String,
    /** 振替対象のカードローン金額 */
    val transferLoanAmount: Int,
    /** 変更後のカードローン残高 */
    val afterLoanBalance: Int,
    /** カードローンの請求月 */
    val loanClaimMonth: String,
    /** キャッシングの請求月 */
    val cashingClaimMonth: String,
    /** トランザクション ID */
    val transactionId: String,
)
