/*
 * A parcelable snapshot of the confirm screen, written field by field so it can be stored and
 * restored.
 */
package lanrotro.confirm

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.lanrotro.select.model.LanroTroSelectModel

data class LanroTroConfirmViewState(
    val lanroTroSelectModel: LanroTroSelectModel? = null,
    val requestAmount: Int? = null,
    val isLoading: Boolean = true,
    val isVisibleError: Boolean = false,
    val isApplyLanroTroCompleted: Boolean = false,
    val isVisibleContent: Boolean = true
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable field is written as a 0/1 presence flag, followed by its value only when
        // the flag is 1; for example, requestAmount 3 writes 1 then 3, and null writes just 0.
        if (lanroTroSelectModel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            lanroTroSelectModel.writeToParcel(out, flags)
        }
        if (requestAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(requestAmount)
        }
        // Booleans go out as the ints 1 or 0, and whatever reads this parcel must take the fields
        // in this same order.
        out.writeInt(if (isLoading) 1 else 0)
        out.writeInt(if (isVisibleError) 1 else 0)
        out.writeInt(if (isApplyLanroTroCompleted) 1 else 0)
        out.writeInt(if (isVisibleContent) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanroTroConfirmViewState> = LanroTroConfirmViewStateCreator()
    }
}
