/*
 * Carries a list of card summaries as a Parcelable, writing the card count followed by each card
 * in list order.
 */
package jp.branovo.cr.login.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcel2.LoginCreditCardSummariesCreator

@Keep
data class LoginCreditCardSummaries(
    val cards: List<LoginCreditCardSummaryModel>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The count comes first so a reader can tell how many cards follow; for two cards the parcel
     * holds 2, then the first card's fields, then the second's.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(cards.size)
        cards.forEach { card ->
            card.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginCreditCardSummaries> = LoginCreditCardSummariesCreator()
    }
}
