/*
 * Rebuilds DetailsDestination objects from a Parcel for Android's Parcelable machinery.
 */
package app.cardaction.args

import android.os.Parcel
import android.os.Parcelable

class DetailsParcelCreator : Parcelable.Creator<DetailsDestination> {
    override fun createFromParcel(parcel: Parcel): DetailsDestination {
        // Reads one string, matching the single writeString in writeToParcel; a null params comes
        // back as null.
        return DetailsDestination(parcel.readString())
    }

    override fun newArray(size: Int): Array<DetailsDestination?> {
        return arrayOfNulls(size)
    }
}
