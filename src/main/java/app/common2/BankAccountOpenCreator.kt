/*
 * Rebuilds the BankAccountOpen singleton from a parcel by reading and discarding one int and
 * returning the object itself, so every unparcel yields that same instance.
 */
package app.common2

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.core.utils.SiteCd.Browser.BankAccountOpen

/**
 * 引落口座開設
 */
class BankAccountOpenCreator : Parcelable.Creator<BankAccountOpen> {

    override fun createFromParcel(parcel: Parcel): BankAccountOpen {
        parcel.readInt()
        return BankAccountOpen
    }

    override fun newArray(size: Int): Array<BankAccountOpen?> {
        return arrayOfNulls(size)
    }

}
