/*
 * Rebuilds an AuthError from a Parcel by reading the nullable tag and then the inline
 * ErrorDialogData, matching the order AuthError.writeToParcel writes them.
 */
package jp.branovo.cr.views.error

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class AuthErrorCreator : Parcelable.Creator<ErrorDialogType.AuthError> {
    override fun createFromParcel(parcel: Parcel): ErrorDialogType.AuthError {
        return ErrorDialogType.AuthError(
            parcel.readString(),
            parcelableCreator<ErrorDialogData>().createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<ErrorDialogType.AuthError?> {
        return arrayOfNulls(size)
    }
}
