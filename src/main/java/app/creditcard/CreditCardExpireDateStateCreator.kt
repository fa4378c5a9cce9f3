/*
 * Rebuilds CreditCardExpireDateState from the one YearMonth that writeToParcel wrote, loaded with
 * the state class's class loader; a null read fails at the non-null assertion.
 */
package app.creditcard

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.views.datepicker.YearMonth

class CreditCardExpireDateStateCreator : Parcelable.Creator<CreditCardExpireDateState> {
    override fun newArray(size: Int): Array<CreditCardExpireDateState?> = arrayOfNulls(size)

    override fun createFromParcel(parcel: Parcel): CreditCardExpireDateState {
        return CreditCardExpireDateState(parcel.readParcelable<YearMonth>(CreditCardExpireDateState::class.java.classLoader)!!)
    }
}
