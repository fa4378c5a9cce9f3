/*
 * Parcelable content for the auth bottom sheet: a title, a message, and a link shown as text plus
 * its URL. It can be built from a BottomSheetData, whose nested link is flattened into two fields.
 */
package jp.branovo.cr.views.dialog

import app.error3.BottomSheetData

import app.authdialog.AuthBottomSheetDialogDataCreator

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AuthBottomSheetDialogData(
    val title: String,
    val message: String,
    val linkText: String,
    val linkUrl: String,
) : Parcelable {

    constructor(bottomSheetData: BottomSheetData) : this(
        title = bottomSheetData.title,
        message = bottomSheetData.message,
        linkText = bottomSheetData.link.text,
        linkUrl = bottomSheetData.link.url
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthBottomSheetDialogData> = AuthBottomSheetDialogDataCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * The four strings are written in declaration order. Anything that reads this Parcel must read
     * them in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(title)
            writeString(message)
            writeString(linkText)
            writeString(linkUrl)
        }
    }
}
