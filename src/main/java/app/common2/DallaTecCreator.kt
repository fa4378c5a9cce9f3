/*
 * Rebuilds the DallaTec singleton by reading and discarding one int and returning the object, so
 * every unparcel yields that instance.
 */
package app.common2

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.core.utils.SiteCd.Browser.DallaTec

class DallaTecCreator : Parcelable.Creator<DallaTec> {

    override fun createFromParcel(parcel: Parcel): DallaTec {
        parcel.readInt()
        return DallaTec
    }

    override fun newArray(size: Int): Array<DallaTec?> {
        return arrayOfNulls(size)
    }

}
