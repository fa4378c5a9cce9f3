/*
 * Rebuilds a revolving payment info model from a parcel, so its reads must keep in step with the
 * order in which the model writes its fields.
 */
package parcel.creator

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.revo.all.confirm.model.RevoPaymentInfoModel

/**
 * Reads a revolving payment info inline in the order the model writes it: payment date, amount,
 * then the excess amount behind a presence flag (0 means null).
 */
class RevoPaymentInfoModelCreator : Parcelable.Creator<RevoPaymentInfoModel> {
    override fun createFromParcel(parcel: Parcel): RevoPaymentInfoModel {
        // readString is forced with !!, so a parcel that holds a null payment date throws a
        // NullPointerException here.
        return RevoPaymentInfoModel(
            parcel.readString()!!,
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<RevoPaymentInfoModel?> {
        // The parcel machinery fills the array of nulls that newArray gives it.
        return arrayOfNulls(size)
    }
}
