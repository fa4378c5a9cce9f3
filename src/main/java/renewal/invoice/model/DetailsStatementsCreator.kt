/*
 * Rebuilds DetailsStatements from a Parcel by reading a count and then that many StatementModel
 * items with the parcelize-generated creator.
 */
package renewal.invoice.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import jp.branovo.cr.top.details.model.DetailsStatements
import jp.branovo.cr.top.details.model.StatementModel

class DetailsStatementsCreator : Parcelable.Creator<DetailsStatements> {

    override fun createFromParcel(parcel: Parcel): DetailsStatements {
        // The count must come first, matching the order the parcel was written in; zero gives an
        // empty list, and a negative count makes List throw.
        val statementsCount = parcel.readInt()
        val statements = List(statementsCount) {
            parcelableCreator<StatementModel>().createFromParcel(parcel)
        }

        return DetailsStatements(statements)
    }

    override fun newArray(size: Int): Array<DetailsStatements?> {
        return arrayOfNulls(size)
    }
}
