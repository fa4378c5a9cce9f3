/*
 * Holds one card's summary and flattens it into a Parcel field by field, with reading delegated to
 * SummaryModelCreator, which must consume the fields in exactly the order writeToParcel writes
 * them.
 */
package jp.branovo.cr.addcard.common.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.addcard.summary.SummaryModelCreator

import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.NicosBrand

@Keep
data class AddCardCreditCardSummaryModel(
    val authId: String,
    val nicosBrand: NicosBrand,
    val name: String,
    val maskedNumber: String,
    val isVisible: Boolean,
    val cardId: String,
    val isAvailable: Boolean,
    val cardBrand: CardBrand,
    val lastUpdateAt: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(authId)
        dest.writeParcelable(nicosBrand, flags)
        dest.writeString(name)
        dest.writeString(maskedNumber)
        // Booleans are written as ints, 1 for true and 0 for false, and the reader has to map them
        // back the same way.
        dest.writeInt(if (isVisible) 1 else 0)
        dest.writeString(cardId)
        dest.writeInt(if (isAvailable) 1 else 0)
        dest.writeParcelable(cardBrand, flags)
        // lastUpdateAt may be null, and writeString accepts a null string.
        dest.writeString(lastUpdateAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddCardCreditCardSummaryModel> = SummaryModelCreator()
    }
}
