/*
 * Rebuilds the PointMejin singleton from a parcel by reading and discarding one int and returning
 * the object, so every unparcel yields that instance.
 */
package app.common2

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.core.utils.SiteCd.Browser.PointMejin

class PointMejinCreator : Parcelable.Creator<PointMejin> {

    override fun createFromParcel(parcel: Parcel): PointMejin {
        parcel.readInt()
        return PointMejin
    }

    override fun newArray(size: Int): Array<PointMejin?> {
        return arrayOfNulls(size)
    }

}
