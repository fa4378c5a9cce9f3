/*
 * Groups a gift's identity, price range, description, exchange options and optional maintenance
 * message into one Parcelable. The nested models write themselves inline into the same parcel with
 * no null marker, so the reader must read them back in exactly this order.
 */
package jp.branovo.cr.gift.lineup.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.lineup.gift.ItemModelCreator

@Keep
data class RenewalMireRexItemModel(
    val giftId: String,
    val imageUrl: String,
    val name: String,
    val priceRange: RenewalMireRexPriceRangeModel,
    val giftDescription: RenewalMireRexDescriptionModel,
    val exchangeInfo: List<RenewalMireRexExchangeInfoModel>,
    val maintenanceMessage: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(giftId)
        writeString(imageUrl)
        writeString(name)
        priceRange.writeToParcel(parcel, flags)
        giftDescription.writeToParcel(parcel, flags)
        // The list is written as a count followed by each entry. For example, two options give
        // writeInt(2) and then two five-value records, so the reader must read the count first.
        writeInt(exchangeInfo.size)
        exchangeInfo.forEach {
            it.writeToParcel(parcel, flags)
        }
        // The maintenance message is written last and may be null; writeString accepts null.
        writeString(maintenanceMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RenewalMireRexItemModel> = ItemModelCreator()
    }
}
