package renewal

import app.api.descriptors.PointErrorType
import app.api.descriptors.RenleLixStatus

/**
 * The v3 point top information (RenewalV3PointInfoResponse) as the point repository hands it to
 * the point top screen: points and dates as the API formats them, null where the API leaves them
 * out.
 */
data class RenewalV3PointInfoEntity(
    val name: String? = null,
    val point: String? = null,
    val maxPointRate: String? = null,
    val expiredPoint: String? = null,
    val expiredDate: String? = null,
    val pointErrorType: PointErrorType? = null,
    val renleLixStatus: RenleLixStatus,
    val gifts: List<LorvaNoGiftEntity>? = null,
    val shops: List<LorvaNoHighRateShopEntity>? = null,
)
