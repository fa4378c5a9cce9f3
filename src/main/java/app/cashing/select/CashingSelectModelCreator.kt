/*
 * Fields are read in exactly the order the writer wrote them; any mismatch shifts every later
 * read.
 */
package app.cashing.select

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.cashing.select.model.CashingSelectModel

/**
 * Reads a cash advance select model in its parcelize layout: payment date, then each nullable
 * amount behind a presence flag (0 means null).
 */
class CashingSelectModelCreator : Parcelable.Creator<CashingSelectModel> {
    /**
     * readString!! throws if the date was written as null. Each amount is a flag followed, only
     * when the flag is nonzero, by the value.
     */
    override fun createFromParcel(parcel: Parcel): CashingSelectModel = CashingSelectModel(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
    )

    /**
     * The array's slots start null, as Parcelable.Creator expects.
     */
    override fun newArray(size: Int): Array<CashingSelectModel?> = arrayOfNulls(size)
}
