/*
 * Rebuilds the AvailableAmount singleton from a parcel by reading and discarding one int and
 * returning the object itself, so every unparcel yields that same instance.
 */
package app.common2

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.core.utils.SiteCd.Browser.AvailableAmount

/**
 * 利用可能枠
 */
class AvailableAmountCreator : Parcelable.Creator<AvailableAmount> {

    override fun createFromParcel(parcel: Parcel): AvailableAmount {
        parcel.readInt()
        return AvailableAmount
    }

    override fun newArray(size: Int): Array<AvailableAmount?> {
        return arrayOfNulls(size)
    }

}
