package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

/**
 * クレジットカード認証情報 API のレスポンス.
 *
 * - loginId (ログインID)
 * - birthday (生年月日)
 */
@Serializable
data class CreditCardAuthInfoResponse(
    val loginId: String,
    val birthday: String
)
