/*
 * Recreates a SplitTimesModel from a parcel by looking up the name string stored there with
 * valueOf.
 */
package app.split.list

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.split.select.model.SplitTimesModel

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
@SuppressLint("ParcelClassLoader")
class SplitTimesModelCreator : Parcelable.Creator<SplitTimesModel> {
    /**
     * The !! throws if the parcel holds a null string at this position.
     */
    override fun createFromParcel(parcel: Parcel): SplitTimesModel =
        SplitTimesModel.valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<SplitTimesModel?> = arrayOfNulls(size)
}
