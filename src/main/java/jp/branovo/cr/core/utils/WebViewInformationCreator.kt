/*
 * Restores SiteCd.WebView.Information from the single url string it parceled; readString returning
 * null makes the !! throw NullPointerException.
 */
package jp.branovo.cr.core.utils

import android.os.Parcel
import android.os.Parcelable

class WebViewInformationCreator : Parcelable.Creator<SiteCd.WebView.Information> {

    override fun createFromParcel(parcel: Parcel): SiteCd.WebView.Information =
        SiteCd.WebView.Information(parcel.readString()!!)

    override fun newArray(size: Int): Array<SiteCd.WebView.Information?> = arrayOfNulls(size)
}
