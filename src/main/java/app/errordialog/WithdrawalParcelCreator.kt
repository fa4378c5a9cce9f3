/*
 * Rebuilds a Withdrawal error dialog type from a Parcel by reading a string and then an
 * ErrorDialogData, the order they must have been written in.
 */
package app.errordialog

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class WithdrawalParcelCreator : Parcelable.Creator<ErrorDialogType.NeedCallBack.Withdrawal> {
    /**
     * A null string throws NullPointerException rather than yielding a dialog type.
     */
    override fun createFromParcel(parcel: Parcel): ErrorDialogType.NeedCallBack.Withdrawal {
        return ErrorDialogType.NeedCallBack.Withdrawal(
            parcel.readString()!!,
            parcelableCreator<ErrorDialogData>().createFromParcel(parcel),
        )
    }

    override fun newArray(size: Int): Array<ErrorDialogType.NeedCallBack.Withdrawal?> = arrayOfNulls(size)
}
