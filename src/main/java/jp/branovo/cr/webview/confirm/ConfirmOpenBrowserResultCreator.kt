/*
 * Rebuilds a ConfirmOpenBrowserResult from a parcel by reading the int button id and then the URL
 * string, the order writeToParcel uses. The !! throws if the string read is null.
 */
package jp.branovo.cr.webview.confirm

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.webview.confirm.ConfirmOpenBrowserDialogFragment.ConfirmOpenBrowserResult

class ConfirmOpenBrowserResultCreator : Parcelable.Creator<ConfirmOpenBrowserResult> {
    override fun createFromParcel(parcel: Parcel): ConfirmOpenBrowserResult {
        return ConfirmOpenBrowserResult(parcel.readInt(), parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<ConfirmOpenBrowserResult?> {
        return arrayOfNulls(size)
    }

}
