/*
 * Rebuilds a card summary list from a parcel. A count is read first, then that many summary models
 * are read in turn through the model's own creator.
 */
package app.addcard.summary

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.addcard.common.model.AddCardCreditCardSummaries
import jp.branovo.cr.addcard.common.model.AddCardCreditCardSummaryModel

class SummariesCreator : Parcelable.Creator<AddCardCreditCardSummaries> {
    override fun createFromParcel(parcel: Parcel): AddCardCreditCardSummaries {
        // The count must come before the entries in the parcel; a count of zero gives an empty
        // list.
        val size = parcel.readInt()
        val values = MutableList(size) {
            AddCardCreditCardSummaryModel.CREATOR.createFromParcel(parcel)
        }

        return AddCardCreditCardSummaries(
            cards = values
        )
    }

    override fun newArray(size: Int): Array<AddCardCreditCardSummaries?> {
        return arrayOfNulls(size)
    }
}
