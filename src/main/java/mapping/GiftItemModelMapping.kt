/*
 * Copies one gift entity into its lineup model. The price range, description and exchange entries
 * are rebuilt as model types, and the exchange list keeps the entity's order and length.
 */
package mapping

import jp.branovo.cr.gift.lineup.model.RenewalMireRexDescriptionModel
import jp.branovo.cr.gift.lineup.model.RenewalMireRexExchangeInfoModel
import jp.branovo.cr.gift.lineup.model.RenewalMireRexItemModel
import jp.branovo.cr.gift.lineup.model.RenewalMireRexPriceRangeModel
import renewal.mirerex.RenewalMireRexItemEntity

/**
 * Builds the lineup model of one gift from its entity; both flags of each exchange entry start
 * false.
 */
fun RenewalMireRexItemModel.Companion.toGiftItemModel(entity: RenewalMireRexItemEntity): RenewalMireRexItemModel =
    RenewalMireRexItemModel(
        giftId = entity.giftId,
        name = entity.name,
        imageUrl = entity.imageUrl,
        priceRange = with(entity.priceRange) {
            // Price bounds pass through unchanged, read from the entity's price range with with.
            RenewalMireRexPriceRangeModel(min = min, max = max)
        },
        giftDescription = with(entity.giftDescription) {
            // Positional arguments: summary, howToUse and explanation must stay in the model
            // constructor's order, since swapping two strings still compiles.
            RenewalMireRexDescriptionModel(summary, howToUse, explanation)
        },
        exchangeInfo = entity.exchangeInfo.map { exchangeInfo ->
            with(exchangeInfo) {
                // Both flags are false for every entry whatever the entity holds, so a fresh model
                // shows nothing selected or exchangeable.
                RenewalMireRexExchangeInfoModel(
                    giftSkuId = giftSkuId,
                    skuName = skuName,
                    requiredPoint = requiredPoint,
                    isExchangeable = false,
                    isSelected = false
                )
            }
        },
        maintenanceMessage = entity.maintenanceMessage
    )
