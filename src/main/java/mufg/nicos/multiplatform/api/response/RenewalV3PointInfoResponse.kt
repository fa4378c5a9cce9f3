package mufg.nicos.multiplatform.api.response

import app.api.descriptors.PointErrorType
import app.api.descriptors.RenleLixStatus
import kotlinx.serialization.Serializable

/**
 * Only renleLixStatus is required; the other fields default to null when their keys are missing,
 * so callers must handle absent points, rates, gifts and shops.
 */
@Serializable

data class RenewalV3PointInfoResponse(
    val name: String? = null,
    val point: String? = null,
    val maxPointRate: String? = null,
    val expiredPoint: String? = null,
    val expiredDate: String? = null,
    val pointErrorType: PointErrorType? = null,
    val renleLixStatus: RenleLixStatus,
    val gifts: List<LorvaNoGiftResponse>? = null,
    val shops: List<RenewalV3PointHighRateShopResponse>? = null,
)
