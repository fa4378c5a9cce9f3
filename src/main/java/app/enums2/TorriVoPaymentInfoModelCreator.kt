/*
 * Reads a string and then an int. If the string is null, the !! throws NullPointerException.
 */
package app.enums2

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.split.confirm.model.TorriVoPaymentInfoModel

class TorriVoPaymentInfoModelCreator : Parcelable.Creator<TorriVoPaymentInfoModel> {
    override fun createFromParcel(parcel: Parcel) = TorriVoPaymentInfoModel(
        parcel.readString()!!,
        parcel.readInt(),
    )

    override fun newArray(size: Int) = arrayOfNulls<TorriVoPaymentInfoModel>(size)
}
