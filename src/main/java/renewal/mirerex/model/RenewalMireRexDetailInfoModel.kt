package renewal.mirerex.model

import renewal.mirerex.RenewalMireRexDetailInfoEntity

/**
 * ギフト情報モデル
 *
 * @property [giftDetailId] ギフト詳細ID
 * @property [imageUrl] 画像URL
 * @property [name] ギフト名
 * @property [price] ポイント
 * @property [exchangeableDeadline] 引き換え期限
 */
data class RenewalMireRexDetailInfoModel(
    val giftDetailId: String,
    val imageUrl: String,
    val name: String,
    val price: Int,
    val exchangeableDeadline: RenewalMireRexExchangeableDeadlineModel
) {
    companion object {
        /**
         * Maps one entity to a model.
         */
        internal fun map(entity: RenewalMireRexDetailInfoEntity) = let {
            // Builds the deadline first so the gift model gets a complete value in one call.
            val exchangeableDeadline = RenewalMireRexExchangeableDeadlineModel(
                getDate = entity.exchangeableDeadline.getDate,
                expireDate = entity.exchangeableDeadline.expireDate
            )
            // The other fields are copied one to one, with no checks for empty strings or price
            // ranges.
            RenewalMireRexDetailInfoModel(
                giftDetailId = entity.giftDetailId,
                imageUrl = entity.imageUrl,
                name = entity.name,
                price = entity.price,
                exchangeableDeadline = exchangeableDeadline
            )
        }
    }
}
