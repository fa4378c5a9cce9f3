package app.analytics2

/**
 * 申込商材情報
 *
 * @property itemId  商材ID
 * @property itemName 商材名
 * @property price 価格
 * */
data class AnalyticsItem(
    val itemId: String,
    val itemName: String,
    val price: String,
)
