/*
 * Rebuilds one card summary model from a parcel. It reads strings, two parcelables loaded with the
 * model's class loader, and two booleans stored as ints, in one fixed order.
 */
package app.addcard.summary

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.addcard.common.model.AddCardCreditCardSummaryModel
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.NicosBrand

class SummaryModelCreator : Parcelable.Creator<AddCardCreditCardSummaryModel> {
    /**
     * Fields must be read in exactly the order they were written. A null string or parcelable
     * fails its !! check with a NullPointerException, and any nonzero int reads as true.
     */
    override fun createFromParcel(parcel: Parcel) = AddCardCreditCardSummaryModel(
        authId = parcel.readString()!!,
        nicosBrand = parcel.readParcelable<NicosBrand>(
            AddCardCreditCardSummaryModel::class.java.classLoader
        )!!,
        name = parcel.readString()!!,
        maskedNumber = parcel.readString()!!,
        isVisible = parcel.readInt() != 0,
        cardId = parcel.readString()!!,
        isAvailable = parcel.readInt() != 0,
        cardBrand = parcel.readParcelable<CardBrand>(
            AddCardCreditCardSummaryModel::class.java.classLoader
        )!!,
        lastUpdateAt = parcel.readString()!!
    )

    override fun newArray(size: Int): Array<out AddCardCreditCardSummaryModel?> =
        arrayOfNulls(size)
}
