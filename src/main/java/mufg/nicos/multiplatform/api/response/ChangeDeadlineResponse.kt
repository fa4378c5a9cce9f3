package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

/**
 * 期限変更 API のレスポンス.
 */
@Serializable
data class ChangeDeadlineResponse(
    val displayValue: String,
    val value: String
)
