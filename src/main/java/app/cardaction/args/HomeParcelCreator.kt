/*
 * Restores HomeDestination from a Parcel by returning the shared instance.
 */
package app.cardaction.args

import android.os.Parcel
import android.os.Parcelable

class HomeParcelCreator : Parcelable.Creator<HomeDestination> {
    override fun createFromParcel(parcel: Parcel): HomeDestination {
        // The value is discarded, but it must be read to move the parcel position past what
        // writeToParcel wrote.
        parcel.readInt()
        // Returning the singleton keeps identity comparisons against HomeDestination.home true
        // after unparceling.
        return HomeDestination.home
    }

    override fun newArray(size: Int): Array<HomeDestination?> {
        return arrayOfNulls(size)
    }
}
