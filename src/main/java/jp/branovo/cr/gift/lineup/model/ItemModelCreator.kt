package jp.branovo.cr.gift.lineup.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import renewal.mirerex.GiftItem

@Parcelize
data class RenewalMireRexItemModel(
    val giftId: String,
    val imageUrl: String,
    val name: String,
    val priceRange: RenewalMireRexPriceRangeModel,
    val description: RenewalMireRexDescriptionModel,
    val exchangeInfoList: List<RenewalMireRexExchangeInfoModel>,
    val maintenanceMessage: String?
) : Parcelable {
    companion object {

        /**
         * Copies the entity into parcelable models so the result can be passed in a Bundle.
         */
        fun toGiftItemModel(entity: GiftItem): RenewalMireRexItemModel =
            RenewalMireRexItemModel(
                giftId = entity.giftId,
                name = entity.name,
                imageUrl = entity.imageUrl,
                priceRange = with(entity.priceRange) {
                    RenewalMireRexPriceRangeModel(min = min, max = max)
                },
                description = with(entity.giftDescription) {
                    RenewalMireRexDescriptionModel(summary, howToUse, explanation)
                },
                exchangeInfoList = entity.exchangeInfo.map { exchangeInfo ->
                    with(exchangeInfo) {
                        RenewalMireRexExchangeInfoModel(
                            giftSkuId = giftSkuId,
                            skuName = skuName,
                            requiredPoint = requiredPoint,
                            isPointRequired = false,
                            isNotified = false
                        )
                    }
                },
                maintenanceMessage = entity.maintenanceMessage
            )
    }
}
