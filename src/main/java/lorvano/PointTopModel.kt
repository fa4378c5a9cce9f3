package lorvano

/**
 * Every field but renleLixStatus defaults to null, so a model can be built from the entry status
 * alone.
 */
data class PointTopModel(
    val name: String? = null,
    val point: String? = null,
    val maxPointRate: String? = null,
    val expiredPoint: String? = null,
    val expiredDate: String? = null,
    val pointErrorType: PointErrorTypeModel? = null,
    val renleLixStatus: EntryStatus,
    val gifts: List<LorvaNoGiftModel>? = null,
    val shops: List<RenewalV3PointHighRateShopModel>? = null
) {
    companion object
}
