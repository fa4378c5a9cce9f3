/*
 * Rebuilds the WithdrawDetail singleton from a parcel by reading and discarding one int and
 * returning the object, so every unparcel yields that instance.
 */
package app.common2

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.core.utils.SiteCd.Browser.WithdrawDetail

class WithdrawDetailCreator : Parcelable.Creator<WithdrawDetail> {

    override fun createFromParcel(parcel: Parcel): WithdrawDetail {
        parcel.readInt()
        return WithdrawDetail
    }

    override fun newArray(size: Int): Array<WithdrawDetail?> {
        return arrayOfNulls(size)
    }

}
