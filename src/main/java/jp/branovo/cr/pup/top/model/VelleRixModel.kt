/*
 * Holds one mission entry, which can carry nested transition and sub-mission lists. It writes
 * these into a Parcel for the companion CREATOR to restore. The mission group type comes first,
 * after its presence flag. The required pointRate and isAchieved fields have no flag, and later
 * blocks of the nested models are prefixed with 0/1 and a count.
 */
package jp.branovo.cr.pup.top.model

import dranodor.MissionGroupType
import dranodor.VelleRixModelCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VelleRixModel(
    val missionGroupType : MissionGroupType? = null,
    val pointRate        : String,
    val isAchieved       : Boolean,
    val title            : String? = null,
    val message          : String? = null,
    val icon             : String? = null,
    val detail           : VelleRixDetailModel? = null,
    val transitionInfoList: List<PupTransitionInfoModel>? = null,
    val pupSubMission    : List<PupSubMissionModel>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (missionGroupType == null) {
            out.writeInt( 0)
        } else {
            out.writeInt( 1)
            out.writeString(missionGroupType.name)
        }
        // pointRate cannot be null here, so it goes in as a bare string.
        out.writeString(pointRate)
        out.writeInt(if (isAchieved) 1 else 0)
        out.writeString(title)
        out.writeString(message)
        out.writeString(icon)

        if (detail == null) {
            out.writeInt( 0)
        } else {
            out.writeInt( 1)
            detail.writeToParcel(out, flags)
        }
        if (transitionInfoList == null) {
            out.writeInt( 0)
        } else {
            out.writeInt( 1)
            out.writeInt(transitionInfoList.size)
            transitionInfoList.forEach { it.writeToParcel(out, flags) }
        }

        // Two sub-missions write 1, then 2, then each one's own field sequence, with no separator
        // between entries.
        if (pupSubMission == null) {
            out.writeInt( 0)
        } else {
            out.writeInt( 1)
            out.writeInt(pupSubMission.size)
            pupSubMission.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object {
        // @JvmFieldは必須
        @JvmField
        val CREATOR: Parcelable.Creator<VelleRixModel> = VelleRixModelCreator()
    }
}
