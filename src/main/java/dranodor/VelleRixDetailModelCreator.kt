/*
 * Reads a VelleRixDetailModel from a Parcel as three strings in sequence, each possibly null; the
 * VelleRix and PupSubMission creators call it for nested detail.
 */
package dranodor

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.pup.top.model.VelleRixDetailModel

class VelleRixDetailModelCreator : Parcelable.Creator<VelleRixDetailModel> {
    override fun createFromParcel(parcel: Parcel): VelleRixDetailModel = VelleRixDetailModel(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun newArray(size: Int): Array<VelleRixDetailModel?> = arrayOfNulls(size)
}
