package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

// The companion's serializer is created lazily and cached.
@Serializable
enum class RenewalMireRexTypeResponse
