/*
 * Rebuilds a PupInfoModel from a Parcel by reading a double, a string, two booleans stored as
 * ints, and an optional int.
 */
package dranodor

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.pup.top.model.PupInfoModel

class PupInfoModelCreator : Parcelable.Creator<PupInfoModel> {
    /**
     * For the optional int, a leading 0 flag means null and no value int is read; any other flag
     * is followed by the value.
     */
    override fun createFromParcel(parcel: Parcel): PupInfoModel = PupInfoModel(
        parcel.readDouble(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
    )

    override fun newArray(size: Int): Array<PupInfoModel?> = arrayOfNulls(size)
}
