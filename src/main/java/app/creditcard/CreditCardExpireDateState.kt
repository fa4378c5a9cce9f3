/*
 * Holds a card expiry YearMonth and derives a YY/MM label, e.g. year 2027 and month 3 give
 * "27/03"; only the YearMonth is parceled, so the label is rebuilt on read.
 */
package app.creditcard

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.views.datepicker.YearMonth

/**
 * クレカの有効期限情報
 */
data class CreditCardExpireDateState(
    val yearMonth: YearMonth
) : Parcelable {
    /**
     * 有効期限を表現したラベル
     */
    val expireLabel: String =
        "${(yearMonth.year % 100).toString()}/${yearMonth.month.toString().padStart(2, '0')}"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(yearMonth, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardExpireDateState> = CreditCardExpireDateStateCreator()
    }
}
