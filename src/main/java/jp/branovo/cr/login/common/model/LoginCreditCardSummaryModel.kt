/*
 * Holds one card's summary and flattens it into a Parcel field by field, with
 * LoginCreditCardSummaryModelCreator supplied as its CREATOR.
 */
package jp.branovo.cr.login.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcel2.LoginCreditCardSummaryModelCreator
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.NicosBrand

@Keep
data class LoginCreditCardSummaryModel(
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
    /**
     * Returns zero, so no special contents such as file descriptors are reported for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed order that reading must repeat exactly. Booleans go out as
     * ints, so a true isVisible becomes 1 and a false one 0. Both brands are written as nested
     * Parcelables, and lastUpdateAt may be null, which writeString accepts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(authId)
        out.writeParcelable(nicosBrand, flags)
        out.writeString(name)
        out.writeString(maskedNumber)
        out.writeInt(if (isVisible) 1 else 0)
        out.writeString(cardId)
        out.writeInt(if (isAvailable) 1 else 0)
        out.writeParcelable(cardBrand, flags)
        out.writeString(lastUpdateAt)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LoginCreditCardSummaryModel> = LoginCreditCardSummaryModelCreator()
    }
}
