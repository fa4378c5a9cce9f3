/*
 * Reads a constant's name and resolves it with valueOf. An unknown name throws
 * IllegalArgumentException.
 */
package app.enums2

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.split.confirm.model.TorriVoTimesModel

class TorriVoTimesModelCreator : Parcelable.Creator<TorriVoTimesModel> {
    override fun createFromParcel(parcel: Parcel) = TorriVoTimesModel.valueOf(parcel.readString()!!)
    override fun newArray(size: Int) = arrayOfNulls<TorriVoTimesModel>(size)
}
