package app.benefit

/**
 * Represents the card point data.
 * @property pointInfo ポイント情報
 */
data class CardPointData(
    val pointInfo: PointInfoModel? = null,
    val scrapingErrorTypeModel: ErrorType? = null
) {
    /**
     * Empty companion, present so extension functions can be declared on CardPointData.
     */
    companion object
}
