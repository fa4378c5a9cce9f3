/*
 * Rebuilds a settings destination from a parcel by returning the shared instance instead of
 * constructing one.
 */
package app.cardaction.args

import android.os.Parcel
import android.os.Parcelable

class SettingsDestinationCreator : Parcelable.Creator<SettingsDestination> {
    override fun createFromParcel(parcel: Parcel): SettingsDestination {
        // Consumes the int written by writeToParcel so the parcel stays aligned.
        parcel.readInt()
        return SettingsDestination.settings
    }

    override fun newArray(size: Int): Array<SettingsDestination?> {
        return arrayOfNulls(size)
    }
}
