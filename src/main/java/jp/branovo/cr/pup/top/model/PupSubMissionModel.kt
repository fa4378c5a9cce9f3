/*
 * Holds one sub-mission's values and writes them into an Android Parcel, which the companion
 * CREATOR turns back into an object. Optional non-string fields each get a 0/1 presence int before
 * their value. Strings go straight through writeString. Nested detail and transition models append
 * themselves to the same parcel.
 */
package jp.branovo.cr.pup.top.model

import dranodor.PupSubMissionCategory
import dranodor.PupSubMissionModelCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PupSubMissionModel(
    val pointRate: String? = null,
    val isAchieved: Boolean? = null,
    val title: String? = null,
    val category: PupSubMissionCategory? = null,
    val message: String? = null,
    val icon: String? = null,
    val detail: VelleRixDetailModel? = null,
    val transitionInfoList: List<PupTransitionInfoModel>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The layout differs from VelleRixModel because pointRate is nullable and written without a
     * flag, and category comes after title. Each creator must follow its own class's order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pointRate)
        // A nullable Boolean takes up to two ints: null writes only 0, false writes 1 then 0, and
        // true writes 1 then 1.
        if (isAchieved ==null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isAchieved) 1 else 0)
        }
        out.writeString(title)

        if (category == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum is stored by constant name, not ordinal, so reordering the constants does
            // not change what is written.
            out.writeString(category.name)
        }
        out.writeString(message)
        out.writeString(icon)

        if (detail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            detail.writeToParcel(out, flags)
        }
        if (transitionInfoList == null) {
            out.writeInt( 0)
        } else {
            out.writeInt( 1)
            // The size comes before the elements so a reader knows how many entries to read. An
            // empty list writes 1 then 0, which keeps it apart from null.
            out.writeInt(transitionInfoList.size)
            transitionInfoList.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object {
        // @JvmFieldは必須
        @JvmField
        val CREATOR: Parcelable.Creator<PupSubMissionModel> = PupSubMissionModelCreator()
    }
}
