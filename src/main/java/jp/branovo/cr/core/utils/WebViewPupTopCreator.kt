/*
 * Reads back the one url string written for SiteCd.WebView.PupTop; a null read throws
 * NullPointerException through !!.
 */
package jp.branovo.cr.core.utils

import android.os.Parcel
import android.os.Parcelable

class WebViewPupTopCreator : Parcelable.Creator<SiteCd.WebView.PupTop> {

    override fun createFromParcel(parcel: Parcel): SiteCd.WebView.PupTop =
        SiteCd.WebView.PupTop(parcel.readString()!!)

    override fun newArray(size: Int): Array<SiteCd.WebView.PupTop?> = arrayOfNulls(size)
}
