/*
 * Reads a PupSubMissionModel back from a Parcel one field at a time, with an int flag before each
 * nullable enum, nested model or list, where 0 means absent. A Parcel has no field names, so reads
 * must follow the written order exactly, and nested detail and transition items are decoded by
 * other creators on the same parcel.
 */
package dranodor

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.pup.top.model.VelleRixDetailModel
import jp.branovo.cr.pup.top.model.PupSubMissionModel
import jp.branovo.cr.pup.top.model.PupTransitionInfoModel

class PupSubMissionModelCreator : Parcelable.Creator<PupSubMissionModel> {
    override fun createFromParcel(parcel: Parcel): PupSubMissionModel {
        val buttonTitle = parcel.readString()
        // A nullable Boolean takes two ints, a presence flag and then the value, so 1,0 gives
        // false and a lone 0 gives null.
        val showIcon = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        val iconImageUrl = parcel.readString()
        // The enum is stored by name, and valueOf throws IllegalArgumentException for an unknown
        // name.
        val transitionType = if (parcel.readInt() == 0) null else PupSubMissionCategory.valueOf(parcel.readString()!!)
        val jamUrl = parcel.readString()
        val option = parcel.readString()
        val missionDetail = if (parcel.readInt() == 0) null else VelleRixDetailModelCreator().createFromParcel(parcel)
        val transitionInfo: ArrayList<PupTransitionInfoModel>?
        if (parcel.readInt() == 0) {
            transitionInfo = null
        } else {
            // The element count follows the presence flag, and each item is read in turn from the
            // current parcel position.
            val size = parcel.readInt()
            transitionInfo = ArrayList(size)
            for (index in 0 until size) {
                transitionInfo.add(PupTransitionInfoModel.CREATOR.createFromParcel(parcel))
            }
        }
        return PupSubMissionModel(
            buttonTitle,
            showIcon,
            iconImageUrl,
            transitionType,
            jamUrl,
            option,
            missionDetail,
            transitionInfo,
        )
    }

    override fun newArray(size: Int): Array<PupSubMissionModel?> = arrayOfNulls(size)
}
