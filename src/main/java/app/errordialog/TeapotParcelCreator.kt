/*
 * Rebuilds a Teapot error dialog type from a Parcel by reading a string, an ErrorDialogData and a
 * DallaTecExtract in that order, which must match the order they were written in.
 */
package app.errordialog

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import jp.branovo.cr.core.parcelable.DallaTecExtract
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class TeapotParcelCreator : Parcelable.Creator<ErrorDialogType.NeedCallBack.Teapot> {
    override fun createFromParcel(parcel: Parcel): ErrorDialogType.NeedCallBack.Teapot {
        // Teapot always writes its extract, so it is read back as non-null.
        return ErrorDialogType.NeedCallBack.Teapot(
            parcel.readString()!!,
            parcelableCreator<ErrorDialogData>().createFromParcel(parcel),
            parcel.readParcelable<DallaTecExtract>(ErrorDialogType.NeedCallBack.Teapot::class.java.classLoader)!!,
        )
    }

    /**
     * Returns an array of the given size with every slot null, for the Parcel to fill.
     */
    override fun newArray(size: Int): Array<ErrorDialogType.NeedCallBack.Teapot?> = arrayOfNulls(size)
}
