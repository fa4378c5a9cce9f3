package app.enums2

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.split.confirm.model.TorriVoDetailsModel

/**
 * Field read order must match the order TorriVoDetailsModel writes: string, int, string,
 * string.
 */
class TorriVoDetailsModelCreator : Parcelable.Creator<TorriVoDetailsModel> {
    override fun createFromParcel(parcel: Parcel) = TorriVoDetailsModel(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
    )

    /**
     * Slots start as null.
     */
    override fun newArray(size: Int) = arrayOfNulls<TorriVoDetailsModel>(size)
}
