/*
 * Pairs a point value with a lineup item so both travel together as one Parcelable; point is
 * written first and the nested item follows inline.
 */
package jp.branovo.cr.gift.exchange.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import jp.branovo.cr.gift.lineup.model.RenewalMireRexItemModel

@Keep
data class RenewalMireRexExchangeItemModel(
    val point: Int,
    val mireRexItemModel: RenewalMireRexItemModel
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<RenewalMireRexExchangeItemModel> {
        override fun createFromParcel(parcel: Parcel): RenewalMireRexExchangeItemModel {
            return RenewalMireRexExchangeItemModel(
                point = parcel.readInt(),
                mireRexItemModel = RenewalMireRexItemModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RenewalMireRexExchangeItemModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(point)
        mireRexItemModel.writeToParcel(parcel, flags)
    }
}
