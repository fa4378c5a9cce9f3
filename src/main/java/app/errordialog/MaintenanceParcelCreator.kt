/*
 * Rebuilds a Maintenance error dialog type from a Parcel by reading a string, an ErrorDialogData
 * and a MaintenanceLinks in that order, which must match the order they were written in.
 */
package app.errordialog

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import jp.branovo.cr.core.parcelable.MaintenanceLinks
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class MaintenanceParcelCreator : Parcelable.Creator<ErrorDialogType.NeedCallBack.Maintenance> {
    /**
     * A null string throws NullPointerException rather than yielding a dialog type.
     */
    override fun createFromParcel(parcel: Parcel): ErrorDialogType.NeedCallBack.Maintenance {
        // Maintenance always writes its links, so they are read back as non-null.
        return ErrorDialogType.NeedCallBack.Maintenance(
            parcel.readString()!!,
            parcelableCreator<ErrorDialogData>().createFromParcel(parcel),
            parcel.readParcelable<MaintenanceLinks>(ErrorDialogType.NeedCallBack.Maintenance::class.java.classLoader)!!,
        )
    }

    override fun newArray(size: Int): Array<ErrorDialogType.NeedCallBack.Maintenance?> = arrayOfNulls(size)
}
