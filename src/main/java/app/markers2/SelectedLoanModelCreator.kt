/*
 * Rebuilds a SelectedLoanModel from a Parcel by position: six strings around one int, the price,
 * in the model's write order.
 */
package app.markers2

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.loan.select.confirm.model.SelectedLoanModel

/**
 * Reads a chosen loan item in the order SelectedLoanModel writes it: date of use, price, claim,
 * sales date, lot number, total number, slip number.
 */
class SelectedLoanModelCreator : Parcelable.Creator<SelectedLoanModel> {
    /**
     * Any null string slot throws at the !!, so the writer must not write null for these fields.
     */
    override fun createFromParcel(parcel: Parcel): SelectedLoanModel = SelectedLoanModel(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun newArray(size: Int): Array<SelectedLoanModel?> = arrayOfNulls(size)
}
