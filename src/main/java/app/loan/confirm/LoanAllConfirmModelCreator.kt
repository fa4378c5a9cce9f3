/*
 * Rebuilds a LoanAllConfirmModel from a Parcel by reading its six fields by position, so the reads
 * must keep the writer's order; one read out of step shifts every field after it.
 */
package app.loan.confirm

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.loan.all.confirm.model.LoanAllConfirmModel

/**
 * Reads a loan change (all items) confirmation in the order LoanAllConfirmModel writes it: request
 * date, transfer amount, balance after, the two claim months and the transaction id.
 */
class LoanAllConfirmModelCreator : Parcelable.Creator<LoanAllConfirmModel> {
    /**
     * A null in any of the four string slots throws at the !! rather than building a model that
     * holds a null.
     */
    override fun createFromParcel(parcel: Parcel): LoanAllConfirmModel = LoanAllConfirmModel(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun newArray(size: Int): Array<LoanAllConfirmModel?> = arrayOfNulls(size)
}
