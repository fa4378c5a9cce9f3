/*
 * Rebuilds a TorriVoModel from one parcel by reading its parts in a fixed order. First come the
 * details (string, int, string, string), then the payment info (string, int), then the times
 * constant's name, then one final string. The writer must use exactly this order.
 */
package app.enums2

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.split.confirm.model.TorriVoDetailsModel
import jp.branovo.cr.split.confirm.model.TorriVoModel
import jp.branovo.cr.split.confirm.model.TorriVoPaymentInfoModel
import jp.branovo.cr.split.confirm.model.TorriVoTimesModel

class TorriVoModelCreator : Parcelable.Creator<TorriVoModel> {
    override fun createFromParcel(parcel: Parcel) = TorriVoModel(
        TorriVoDetailsModelCreator().createFromParcel(parcel),
        TorriVoPaymentInfoModelCreator().createFromParcel(parcel),
        TorriVoTimesModelCreator().createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun newArray(size: Int) = arrayOfNulls<TorriVoModel>(size)
}
