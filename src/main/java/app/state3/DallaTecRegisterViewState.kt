package app.state3

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.core.parcelable.DallaTecExtract
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel
import jp.branovo.cr.dallatec.register.register.model.DallaTecRegisterModel

/**
 * This is parcelled by hand. The field order in writeToParcel and DallaTecRegisterViewStateCreator
 * must stay in step, and a new field needs changes in both.
 */
data class DallaTecRegisterViewState(
    val dallaTecRegisterModel: DallaTecRegisterModel? = null,
    val dallaTecAmountModel: DallaTecAmountModel? = null,
    val isLoading: Boolean = false,
    val isSeamlessLoading: Boolean = false,
    val isExecuteRegistrationCompleted: Boolean = false,
    val registerExceededFailedModel: DallaTecExtract? = null
) : Parcelable {
    /**
     * This is a property initializer, so copy() recomputes it from the new dallaTecAmountModel.
     */
    val hasAmountModel = dallaTecAmountModel != null

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable models are preceded by a presence flag
        if (dallaTecRegisterModel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            dallaTecRegisterModel.writeToParcel(out, flags)
        }
        if (dallaTecAmountModel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            dallaTecAmountModel.writeToParcel(out, flags)
        }
        out.writeInt(if (isLoading) 1 else 0)
        out.writeInt(if (isSeamlessLoading) 1 else 0)
        out.writeInt(if (isExecuteRegistrationCompleted) 1 else 0)
        // writeParcelable records null itself, so this field has no separate presence flag and is
        // read back with readParcelable.
        out.writeParcelable(registerExceededFailedModel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DallaTecRegisterViewState> = DallaTecRegisterViewStateCreator()
    }
}
