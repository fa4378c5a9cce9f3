/*
 * Recreates SiteCd.WebView.Recommend from the single parceled url string, and newArray returns a
 * null-filled array of the requested size.
 */
package jp.branovo.cr.core.utils

import android.os.Parcel
import android.os.Parcelable

class WebViewRecommendCreator : Parcelable.Creator<SiteCd.WebView.Recommend> {

    override fun createFromParcel(parcel: Parcel): SiteCd.WebView.Recommend =
        SiteCd.WebView.Recommend(parcel.readString()!!)

    override fun newArray(size: Int): Array<SiteCd.WebView.Recommend?> = arrayOfNulls(size)
}
