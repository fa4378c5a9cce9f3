/*
 * A year and 1-based month pair, written to a Parcel as two ints in year-then-month order. The
 * picker dialog uses it to pass a chosen month.
 */
package jp.branovo.cr.views.datepicker

import datepicker.dialog.YearMonthCreator

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class YearMonth(val year: Int, val month: Int) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YearMonth> = YearMonthCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(year)
            writeInt(month)
        }
    }
}
