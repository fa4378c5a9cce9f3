/*
 * Restores a PupTopModel from a Parcel: an optional info block, a success flag, an optional error
 * enum stored by name, then an optional list of missions. An int flag comes before each optional
 * part, and the read order must match the write order.
 */
package dranodor

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.pup.top.model.PupInfoModel
import jp.branovo.cr.pup.top.model.VelleRixModel
import jp.branovo.cr.pup.top.model.PupTopModel

class PupTopModelCreator : Parcelable.Creator<PupTopModel> {
    override fun createFromParcel(parcel: Parcel): PupTopModel {
        val info = if (parcel.readInt() == 0) null else PupInfoModelCreator().createFromParcel(parcel)
        val isSuccess = parcel.readInt() != 0
        val errorType = if (parcel.readInt() == 0) null else PupErrorType.valueOf(parcel.readString()!!)
        var missions: ArrayList<VelleRixModel>? = null
        // A nonzero flag means a count follows, then that many missions; with a 0 flag, missions
        // stays null rather than empty.
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            missions = ArrayList(size)
            for (index in 0 until size) {
                missions.add(VelleRixModel.CREATOR.createFromParcel(parcel))
            }
        }
        return PupTopModel(info, isSuccess, errorType, missions)
    }

    override fun newArray(size: Int): Array<PupTopModel?> = arrayOfNulls(size)
}
