package app.gift.link

import jp.branovo.cr.gift.lineup.model.RenewalMireRexDescriptionModel
import renewal.mirerex.model.RenewalMireRexDetailInfoModel

/**
 * What the exchanged gift detail screen shows: the gift, how its value is used (a URL or a gift
 * code), the value itself, the description, and the campaign it came from, if any.
 */
data class MireRexExchangedDetail(
    val giftInfo: RenewalMireRexDetailInfoModel,
    val giftLinkType: GiftLinkType,
    val giftValue: String,
    val description: RenewalMireRexDescriptionModel,
    val exchangeInfo: ExchangeInfo?,
)
