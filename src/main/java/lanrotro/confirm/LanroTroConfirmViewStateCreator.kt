/*
 * Rebuilds the confirm state from a parcel by reading the fields strictly in their written order;
 * any mismatch with the writer shifts every later read.
 */
package lanrotro.confirm

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.lanrotro.select.model.LanroTroSelectModel

/**
 * Reads the card loan confirm state in the order LanroTroConfirmViewState writes it: the model
 * and the requested amount each behind a presence flag, then the four flags as ints. The model is
 * read in its parcelize layout: payment date, then each nullable amount behind its own flag.
 */
class LanroTroConfirmViewStateCreator : Parcelable.Creator<LanroTroConfirmViewState> {
    /**
     * Kotlin evaluates the arguments left to right, which gives the parcel's read order. For
     * example, a 0 flag for the model means none of its fields follow, so the next int read is the
     * amount's flag.
     */
    override fun createFromParcel(parcel: Parcel): LanroTroConfirmViewState = LanroTroConfirmViewState(
        if (parcel.readInt() == 0) null else LanroTroSelectModel(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
        ),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    )

    /**
     * Returns an array of nulls, as Parcelable.Creator expects for typed array creation.
     */
    override fun newArray(size: Int): Array<LanroTroConfirmViewState?> = arrayOfNulls(size)
}
