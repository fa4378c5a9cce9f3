/*
 * Gathers an optional info model, a required flag, an optional error type and an optional mission
 * list into one Parcelable. A single writeToParcel call writes this whole tree into the parcel.
 */
package jp.branovo.cr.pup.top.model

import dranodor.PupErrorType
import dranodor.PupTopModelCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PupTopModel(
    val pupInfo          : PupInfoModel? = null,
    val needBankAccountSetup: Boolean,
    val pupErrorType: PupErrorType? = null,
    val pupMissions: List<VelleRixModel>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (pupInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            pupInfo.writeToParcel(out, flags)
        }
        // The flag is non-null, so it is a single int with no presence marker ahead of it.
        out.writeInt(if (needBankAccountSetup) 1 else 0)

        if (pupErrorType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(pupErrorType.name)
        }

        if (pupMissions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pupMissions.size)
            // Each VelleRixModel writes its own nested detail, transitions and sub-missions, so
            // this one loop writes the whole mission tree.
            pupMissions.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object {
        // @JvmFieldは必須
        @JvmField
        val CREATOR: Parcelable.Creator<PupTopModel> = PupTopModelCreator()

    }
}
