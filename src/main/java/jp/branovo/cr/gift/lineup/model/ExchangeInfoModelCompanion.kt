package jp.branovo.cr.gift.lineup.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both flags are always false when built by toGiftItemModel.
 */
@Parcelize
data class RenewalMireRexExchangeInfoModel(
    val giftSkuId: String,
    val skuName: String,
    val requiredPoint: Int,
    val isPointRequired: Boolean,
    val isNotified: Boolean
) : Parcelable {
    companion object
}
