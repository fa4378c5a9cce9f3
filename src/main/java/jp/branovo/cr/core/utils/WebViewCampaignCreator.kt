/*
 * Rebuilds a SiteCd.WebView.Campaign from a Parcel by reading the one url string written; a null
 * string throws NullPointerException.
 */
package jp.branovo.cr.core.utils

import android.os.Parcel
import android.os.Parcelable

class WebViewCampaignCreator : Parcelable.Creator<SiteCd.WebView.Campaign> {

    override fun createFromParcel(parcel: Parcel): SiteCd.WebView.Campaign =
        SiteCd.WebView.Campaign(parcel.readString()!!)

    override fun newArray(size: Int): Array<SiteCd.WebView.Campaign?> = arrayOfNulls(size)
}
