/*
 * A Parcelable.Creator that rebuilds the model from two strings, an int and two booleans, read in
 * a fixed order.
 */
package giftmodel

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.gift.lineup.model.RenewalMireRexExchangeInfoModel

/**
 * Reads the fields in the order that RenewalMireRexExchangeInfoModel.writeToParcel writes them.
 */
class ExchangeInfoModelCreator : Parcelable.Creator<RenewalMireRexExchangeInfoModel> {
    /**
     * The booleans travel as ints, any non-zero value being true; a null string throws at !!
     * instead of building a model.
     */
    override fun createFromParcel(parcel: Parcel): RenewalMireRexExchangeInfoModel = RenewalMireRexExchangeInfoModel(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    )

    /**
     * An array of size nulls, as Parcelable.Creator.newArray expects.
     */
    override fun newArray(size: Int): Array<RenewalMireRexExchangeInfoModel?> = arrayOfNulls(size)
}
