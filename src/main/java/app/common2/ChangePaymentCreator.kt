/*
 * Rebuilds the ChangePayment singleton from a parcel by reading and discarding one int and
 * returning the object itself, so every unparcel yields that instance.
 */
package app.common2

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.core.utils.SiteCd.Browser.ChangePayment

class ChangePaymentCreator : Parcelable.Creator<ChangePayment> {

    override fun createFromParcel(parcel: Parcel): ChangePayment {
        parcel.readInt()
        return ChangePayment
    }

    override fun newArray(size: Int): Array<ChangePayment?> {
        return arrayOfNulls(size)
    }

}
