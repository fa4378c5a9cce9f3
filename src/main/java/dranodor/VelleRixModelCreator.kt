/*
 * Restores a VelleRixModel from a Parcel in this order: scalar fields, an optional detail, an
 * optional list of transition items, then an optional list of sub missions, with nested parts
 * handled by their own creators. An int flag comes before each nullable part, with 0 meaning
 * absent, and the read order must match the write order exactly.
 */
package dranodor

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.pup.top.model.VelleRixDetailModel
import jp.branovo.cr.pup.top.model.VelleRixModel
import jp.branovo.cr.pup.top.model.PupSubMissionModel
import jp.branovo.cr.pup.top.model.PupTransitionInfoModel

class VelleRixModelCreator : Parcelable.Creator<VelleRixModel> {
    override fun createFromParcel(parcel: Parcel): VelleRixModel {
        val missionGroupType = if (parcel.readInt() == 0) null else MissionGroupType.valueOf(parcel.readString()!!)
        // buttonTitle is asserted non-null, so a null string here throws NullPointerException.
        val buttonTitle = parcel.readString()!!
        val isButton = parcel.readInt() != 0
        val reloadTitle = parcel.readString()
        val jamUrl = parcel.readString()
        val option = parcel.readString()
        val missionDetail = if (parcel.readInt() == 0) null else VelleRixDetailModelCreator().createFromParcel(parcel)
        val transitionInfo: ArrayList<PupTransitionInfoModel>?
        if (parcel.readInt() == 0) {
            transitionInfo = null
        } else {
            val size = parcel.readInt()
            transitionInfo = ArrayList(size)
            for (index in 0 until size) {
                transitionInfo.add(PupTransitionInfoModel.CREATOR.createFromParcel(parcel))
            }
        }
        var subMissions: ArrayList<PupSubMissionModel>? = null
        // Sub missions are read last, and each one consumes its own nested fields, so any mismatch
        // earlier shifts every later read.
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            subMissions = ArrayList(size)
            for (index in 0 until size) {
                subMissions.add(PupSubMissionModel.CREATOR.createFromParcel(parcel))
            }
        }
        return VelleRixModel(
            missionGroupType,
            buttonTitle,
            isButton,
            reloadTitle,
            jamUrl,
            option,
            missionDetail,
            transitionInfo,
            subMissions,
        )
    }

    override fun newArray(size: Int): Array<VelleRixModel?> = arrayOfNulls(size)
}
