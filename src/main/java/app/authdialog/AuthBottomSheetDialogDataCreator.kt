package app.authdialog

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.views.dialog.AuthBottomSheetDialogData

/**
 * A creator from a parcel.
 *
 * Can create [AuthBottomSheetDialogData] from a parcel.
 */
class AuthBottomSheetDialogDataCreator : Parcelable.Creator<AuthBottomSheetDialogData> {
    /**
     * The four strings are read in a fixed order, which must match the order in which the data was
     * written to the parcel.
     */
    override fun createFromParcel(parcel: Parcel) =
        AuthBottomSheetDialogData(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

    /**
     * Slots start as null; the caller fills them.
     */
    override fun newArray(size: Int) =
        arrayOfNulls<AuthBottomSheetDialogData>(size)
}
