/*
 * Rebuilds the WebServiceTop singleton from a parcel by reading and discarding one int and
 * returning the object itself, so every unparcel yields that same instance.
 */
package app.common2

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.core.utils.SiteCd.Browser.WebServiceTop

/**
 * ウェブサービストップ
 */
class WebServiceTopCreator : Parcelable.Creator<WebServiceTop> {

    override fun createFromParcel(parcel: Parcel): WebServiceTop {
        parcel.readInt()
        return WebServiceTop
    }

    override fun newArray(size: Int): Array<WebServiceTop?> {
        return arrayOfNulls(size)
    }

}
