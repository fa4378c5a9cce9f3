/*
 * Rebuilds a ChangeAmountViewState from a Parcel by reading flags and bodies in the order
 * writeToParcel wrote them.
 */
package app.dallatec.changeamount2

import android.os.Parcel
import android.os.Parcelable
import app.mapping.DallaTecAmountCreator
import app.mapping.DallaTecRegisterCreator
import app.mapping.FeeInclusionTypeCreator
import jp.branovo.cr.dallatec.register.register.model.FeeInclusionTypeModel
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel
import jp.branovo.cr.dallatec.register.register.model.DallaTecRegisterModel

class ChangeAmountViewStateCreator : Parcelable.Creator<ChangeAmountViewState> {

    /**
     * Named arguments are evaluated in the order written, so the reads follow the parcel layout;
     * for example, ints 0, 1, the amount body, then 0 give no register model, an amount, and no
     * fee type.
     */
    override fun createFromParcel(parcel: Parcel) = ChangeAmountViewState(
        dallaTecRegisterModel = if (parcel.readInt() == 0) null else DallaTecRegisterCreator().createFromParcel(parcel),
        dallaTecAmountModel = if (parcel.readInt() == 0) null else DallaTecAmountCreator().createFromParcel(parcel),
        selectedFeeInclusionType = if (parcel.readInt() != 0) FeeInclusionTypeCreator().createFromParcel(parcel) else null,
        isLoading = parcel.readInt() != 0,
        isSeamlessLoading = parcel.readInt() != 0,
        isVisibleError = parcel.readInt() != 0,
        isVisibleContent = parcel.readInt() != 0,
        isExecuteApplyChangeAmountCompleted = parcel.readInt() != 0
    )

    /**
     * Array of null slots, as Parcelable.Creator expects.
     */
    override fun newArray(size: Int) = arrayOfNulls<ChangeAmountViewState>(size)
}
