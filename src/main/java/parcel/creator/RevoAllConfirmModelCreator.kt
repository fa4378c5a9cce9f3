/*
 * Rebuilds a RevoAllConfirmModel from a Parcel, and newArray returns an array of nulls of the
 * requested size.
 */
package parcel.creator

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.revo.all.confirm.model.RevoAllConfirmModel
import jp.branovo.cr.revo.all.confirm.model.RevoPaymentInfoModel

class RevoAllConfirmModelCreator : Parcelable.Creator<RevoAllConfirmModel> {
    override fun createFromParcel(parcel: Parcel): RevoAllConfirmModel {
        // The nested RevoPaymentInfoModel is read before the string, so the writer must use the
        // same order. A null string throws at !!.
        return RevoAllConfirmModel(
            RevoPaymentInfoModelCreator().createFromParcel(parcel),
            parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<RevoAllConfirmModel?> {
        return arrayOfNulls(size)
    }
}
