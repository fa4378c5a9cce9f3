package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

/**
 * 各サービス情報
 *
 * @property isVisible 表示可否
 * @property transitionInfo 遷移先情報
 *
 */
@Serializable
data class RenewalV3ServiceInfoResponse(
    val isVisible: Boolean,
    val transitionInfo: RenewalV3TransitionInfoResponse? = null,
)
