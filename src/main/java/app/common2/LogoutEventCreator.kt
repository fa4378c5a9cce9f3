/*
 * Unparcels LogoutEvent by reading and discarding the one int it wrote, then returning the shared
 * LogoutEvent.instance.
 */
package app.common2

import android.os.Parcel
import android.os.Parcelable

class LogoutEventCreator : Parcelable.Creator<LogoutEvent> {

    override fun createFromParcel(parcel: Parcel): LogoutEvent {
        parcel.readInt()
        return LogoutEvent.instance
    }

    override fun newArray(size: Int): Array<LogoutEvent?> {
        return arrayOfNulls(size)
    }

}
