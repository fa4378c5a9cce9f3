/*
 * Rebuilds an Other from a Parcel by reading the nullable tag and then the inline ErrorDialogData,
 * the same order Other.writeToParcel writes them.
 */
package jp.branovo.cr.views.error

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class OtherErrorCreator : Parcelable.Creator<ErrorDialogType.Other> {
    override fun createFromParcel(parcel: Parcel): ErrorDialogType.Other {
        return ErrorDialogType.Other(
            parcel.readString(),
            parcelableCreator<ErrorDialogData>().createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<ErrorDialogType.Other?> {
        return arrayOfNulls(size)
    }
}
