/*
 * Rebuilds a notification destination from a parcel by returning the shared instance instead of
 * constructing one.
 */
package app.cardaction.args

import android.os.Parcel
import android.os.Parcelable

class NotificationDestinationCreator : Parcelable.Creator<NotificationDestination> {
    override fun createFromParcel(parcel: Parcel): NotificationDestination {
        // Consumes the int written by writeToParcel so the parcel stays aligned.
        parcel.readInt()
        return NotificationDestination.notification
    }

    override fun newArray(size: Int): Array<NotificationDestination?> {
        return arrayOfNulls(size)
    }
}
