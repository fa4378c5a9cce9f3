/*
 * Decodes a PupTransitionInfoModel from a Parcel: two optional enums stored by name, two strings,
 * an optional int and a final string.
 */
package dranodor

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.pup.top.model.PupTransitionInfoModel

class PupTransitionInfoModelCreator : Parcelable.Creator<PupTransitionInfoModel> {
    /**
     * Kotlin evaluates constructor arguments left to right, so the parcel is consumed in the
     * listed order.
     */
    override fun createFromParcel(parcel: Parcel): PupTransitionInfoModel = PupTransitionInfoModel(
        if (parcel.readInt() == 0) null else OpenType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else AppDestination.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
    )

    override fun newArray(size: Int): Array<PupTransitionInfoModel?> = arrayOfNulls(size)
}
