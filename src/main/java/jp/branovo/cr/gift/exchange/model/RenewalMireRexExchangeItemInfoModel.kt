/*
 * Carries a gift's point cost, id, image URL, name, description, exchange info and card expiry
 * date between screens as a Parcelable. writeToParcel and createFromParcel flatten every field,
 * including the two nested models, into one sequence, so both methods must use the same order.
 */
package jp.branovo.cr.gift.exchange.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import jp.branovo.cr.gift.lineup.model.RenewalMireRexDescriptionModel
import jp.branovo.cr.gift.lineup.model.RenewalMireRexExchangeInfoModel

@Keep
data class RenewalMireRexExchangeItemInfoModel(
    val point: Int,
    val giftId: String,
    val imageUrl: String,
    val name: String,
    val giftDescription: RenewalMireRexDescriptionModel,
    val exchangeInfo: RenewalMireRexExchangeInfoModel,
    val cardExpirationDate: String = ""
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<RenewalMireRexExchangeItemInfoModel> {
        /**
         * Reads in exactly the write order. A null string read back becomes an empty string, so a
         * round trip never yields null fields.
         */
        override fun createFromParcel(parcel: Parcel): RenewalMireRexExchangeItemInfoModel {
            return RenewalMireRexExchangeItemInfoModel(
                point = parcel.readInt(),
                giftId = parcel.readString() ?: "",
                imageUrl = parcel.readString() ?: "",
                name = parcel.readString() ?: "",
                giftDescription = RenewalMireRexDescriptionModel.CREATOR.createFromParcel(parcel),
                exchangeInfo = RenewalMireRexExchangeInfoModel.CREATOR.createFromParcel(parcel),
                cardExpirationDate = parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<RenewalMireRexExchangeItemInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(point)
        parcel.writeString(giftId)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        // Nested models write inline with no header, so createFromParcel relies on their creators
        // consuming exactly what they wrote; any change to their layout shifts cardExpirationDate.
        giftDescription.writeToParcel(parcel, flags)
        exchangeInfo.writeToParcel(parcel, flags)
        parcel.writeString(cardExpirationDate)
    }
}
