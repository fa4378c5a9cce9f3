/*
 * Describes one exchange option of a gift, with its SKU, required points and two flags, and makes
 * it Parcelable through ExchangeInfoModelCreator.
 */
package jp.branovo.cr.gift.lineup.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import giftmodel.ExchangeInfoModelCreator

@Keep
data class RenewalMireRexExchangeInfoModel(
    val giftSkuId: String,
    val skuName: String,
    val requiredPoint: Int,
    val isExchangeable: Boolean = false,
    val isSelected: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(giftSkuId)
        writeString(skuName)
        writeInt(requiredPoint)
        // Booleans are stored as ints, 1 for true and 0 for false. A reader must map them back and
        // keep the field order giftSkuId, skuName, requiredPoint, isExchangeable, isSelected.
        writeInt(if (isExchangeable) 1 else 0)
        writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RenewalMireRexExchangeInfoModel> =
            ExchangeInfoModelCreator()
    }
}
