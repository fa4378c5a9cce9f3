/*
 * Rebuilds a YearMonth from a parcel by reading two ints in sequence and passing them
 * positionally, so the writer must emit them in that same order.
 */
package datepicker.dialog

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.views.datepicker.YearMonth

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
@SuppressLint("ParcelClassLoader")
class YearMonthCreator : Parcelable.Creator<YearMonth> {
    override fun createFromParcel(parcel: Parcel): YearMonth =
            YearMonth(
                    parcel.readInt(), parcel.readInt()
            )

    override fun newArray(size: Int): Array<YearMonth?> = arrayOfNulls(size)
}
