/*
 * Rebuilds a BottomMenuResult from a Parcel by reading a string and then a CreditCard in that
 * order, and throws NullPointerException if either one reads as null.
 */
package app.bottommenu

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.views.bottommenu.BottomMenuResult

class BottomMenuResultCreator : Parcelable.Creator<BottomMenuResult> {
    override fun createFromParcel(parcel: Parcel): BottomMenuResult {
        return BottomMenuResult(
            parcel.readString()!!,
            parcel.readParcelable<CreditCard>(BottomMenuResult::class.java.classLoader)!!
        )
    }

    override fun newArray(size: Int): Array<BottomMenuResult?> {
        return arrayOfNulls(size)
    }
}
