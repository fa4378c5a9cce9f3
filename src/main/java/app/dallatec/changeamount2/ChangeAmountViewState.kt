/*
 * Holds the change-amount screen's state and writes it to a Parcel so a SavedStateHandle can keep
 * it; ChangeAmountViewStateCreator reads it back in the same field order.
 */
package app.dallatec.changeamount2

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.dallatec.register.register.model.FeeInclusionTypeModel
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel
import jp.branovo.cr.dallatec.register.register.model.DallaTecRegisterModel

data class ChangeAmountViewState(
    val dallaTecRegisterModel: DallaTecRegisterModel? = null,
    val dallaTecAmountModel: DallaTecAmountModel? = null,
    val selectedFeeInclusionType: FeeInclusionTypeModel? = null,
    val isLoading: Boolean = true,
    val isSeamlessLoading: Boolean = false,
    val isVisibleError: Boolean = false,
    val isVisibleContent: Boolean = false,
    val isExecuteApplyChangeAmountCompleted: Boolean = false
) : Parcelable {
    /**
     * Derived at construction and not written to the Parcel; it is rebuilt from the two fields on
     * read and on every copy.
     */
    val isReadyToApply: Boolean =
        dallaTecAmountModel != null && selectedFeeInclusionType != null

    override fun describeContents(): Int = 0

    /**
     * Order must match createFromParcel: each nullable model is a 0 or 1 flag, followed by its
     * body only when present, then the five booleans as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (dallaTecRegisterModel == null) out.writeInt(0) else {
            out.writeInt(1)
            dallaTecRegisterModel.writeToParcel(out, flags)
        }
        if (dallaTecAmountModel == null) out.writeInt(0) else {
            out.writeInt(1)
            dallaTecAmountModel.writeToParcel(out, flags)
        }
        if (selectedFeeInclusionType == null) out.writeInt(0) else {
            out.writeInt(1)
            selectedFeeInclusionType.writeToParcel(out, flags)
        }
        out.writeInt(if (isLoading) 1 else 0)
        out.writeInt(if (isSeamlessLoading) 1 else 0)
        out.writeInt(if (isVisibleError) 1 else 0)
        out.writeInt(if (isVisibleContent) 1 else 0)
        out.writeInt(if (isExecuteApplyChangeAmountCompleted) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangeAmountViewState> = ChangeAmountViewStateCreator()
    }
}
