package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

/**
 * 返済額変更の利用可否レスポンス
 */
@Serializable
data class RenewalChangeAmountAvailabilityResponse(
    /** アトデ分割払い変更の利用可否 */
    val isAtoDeBunkatsuAvailable: Boolean,
    /** アトデリボ払い変更の利用可否 */
    val isAtoDeRevoAvailable: Boolean,
    /** 楽Pay変更の利用可否 */
    val isDallaTecAvailable: Boolean,
    /** アトデカードローン変更の利用可否 */
    val isAtoDeLanroTroAvailable: Boolean,
)
