/*
 * Unparcels SessionExpiredEvent by reading and discarding the one int it wrote, then returning the
 * shared SessionExpiredEvent.instance singleton.
 */
package app.common2

import android.os.Parcel
import android.os.Parcelable

class SessionExpiredEventCreator : Parcelable.Creator<SessionExpiredEvent> {

    override fun createFromParcel(parcel: Parcel): SessionExpiredEvent {
        parcel.readInt()
        return SessionExpiredEvent.instance
    }

    override fun newArray(size: Int): Array<SessionExpiredEvent?> {
        return arrayOfNulls(size)
    }

}
