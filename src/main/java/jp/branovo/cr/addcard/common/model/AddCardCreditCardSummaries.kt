/*
 * Wraps a list of card summaries so the whole list can travel in a Parcel, with reading delegated
 * to SummariesCreator.
 */
package jp.branovo.cr.addcard.common.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.addcard.summary.SummariesCreator

@Keep
data class AddCardCreditCardSummaries(
    val cards: List<AddCardCreditCardSummaryModel>
) :
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so a reader knows how many card records follow; an empty list
        // writes only 0.
        dest.writeInt(cards.size)
        cards.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddCardCreditCardSummaries> = SummariesCreator()
    }
}
