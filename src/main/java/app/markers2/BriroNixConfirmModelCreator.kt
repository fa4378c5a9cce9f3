/*
 * Rebuilds a BriroNixConfirmModel from a Parcel by position. It calls the chosen item's own
 * creator first, so the item's seven fields are read inline from the same parcel before the six
 * confirmation fields.
 */
package app.markers2

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.loan.select.confirm.model.BriroNixConfirmModel

/**
 * Reads a loan change confirmation in the order BriroNixConfirmModel writes it: the chosen item
 * inline, then request date, transfer amount, balance after, the two claim months and the
 * transaction id.
 */
class BriroNixConfirmModelCreator : Parcelable.Creator<BriroNixConfirmModel> {
    /**
     * A new SelectedLoanModelCreator reads exactly the item's fields; if the item's layout
     * changes, this read and every read after it shift together.
     */
    override fun createFromParcel(parcel: Parcel): BriroNixConfirmModel = BriroNixConfirmModel(
        SelectedLoanModelCreator().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun newArray(size: Int): Array<BriroNixConfirmModel?> = arrayOfNulls(size)
}
