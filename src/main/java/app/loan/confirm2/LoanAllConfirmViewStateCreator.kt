/*
 * Rebuilds a LoanAllConfirmViewState from a Parcel in write order: first an int that says whether
 * a model follows, then four booleans stored as ints.
 */
package app.loan.confirm2

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.loan.all.confirm.model.LoanAllConfirmModel

/**
 * Reads the loan change (all items) confirm state in the order LoanAllConfirmViewState writes it:
 * the model behind a presence flag, then the four flags as ints.
 */
class LoanAllConfirmViewStateCreator : Parcelable.Creator<LoanAllConfirmViewState> {
    /**
     * A presence flag of 0 gives a null model and skips the model's creator, so no bytes are read
     * for it; for the four flags, any non-zero int reads as true, so 2 gives true.
     */
    override fun createFromParcel(parcel: Parcel): LoanAllConfirmViewState = LoanAllConfirmViewState(
        if (parcel.readInt() == 0) null else LoanAllConfirmModel.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    )

    override fun newArray(size: Int): Array<LoanAllConfirmViewState?> = arrayOfNulls(size)
}
