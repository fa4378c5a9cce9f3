/*
 * Holds the state of a loan confirmation screen and flattens it into a Parcel; reading is
 * delegated to LoanAllConfirmViewStateCreator, which must consume the values in the same order
 * writeToParcel writes them.
 */
package app.loan.confirm2

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.loan.all.confirm.model.LoanAllConfirmModel

data class LoanAllConfirmViewState(
    val loanAllConfirmModel: LoanAllConfirmModel? = null,
    val isLoading: Boolean = true,
    val isVisibleError: Boolean = false,
    val isExecuteLoanAllCompleted: Boolean = false,
    val isVisibleContent: Boolean = true
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0 or 1 marks whether the model follows, so a reader knows whether to parse it.
        if (loanAllConfirmModel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            loanAllConfirmModel.writeToParcel(out, flags)
        }
        // Each flag is written as an int, 1 for true and 0 for false.
        out.writeInt(if (isLoading) 1 else 0)
        out.writeInt(if (isVisibleError) 1 else 0)
        out.writeInt(if (isExecuteLoanAllCompleted) 1 else 0)
        out.writeInt(if (isVisibleContent) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoanAllConfirmViewState> by LoanAllConfirmViewStateCreator()
}
