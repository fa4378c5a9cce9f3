/*
 * Unparcels TimeoutEvent by reading and discarding the one int it wrote, then returning the shared
 * TimeoutEvent.instance.
 */
package app.common2

import android.os.Parcel
import android.os.Parcelable

class TimeoutEventCreator : Parcelable.Creator<TimeoutEvent> {

    override fun createFromParcel(parcel: Parcel): TimeoutEvent {
        parcel.readInt()
        return TimeoutEvent.instance
    }

    override fun newArray(size: Int): Array<TimeoutEvent?> {
        return arrayOfNulls(size)
    }

}
