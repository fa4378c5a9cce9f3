package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

// ========================================
// 認証・デバイス関連
// ========================================

@Serializable
data class DeviceTokenResponse(
    val deviceToken: String? = null,
)
