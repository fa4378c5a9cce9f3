/*
 * Unparcels CancelEvent by reading and discarding the one int it wrote, then returning the shared
 * CancelEvent.instance.
 */
package app.common2

import android.os.Parcel
import android.os.Parcelable

class CancelEventCreator : Parcelable.Creator<CancelEvent> {

    override fun createFromParcel(parcel: Parcel): CancelEvent {
        parcel.readInt()
        return CancelEvent.instance
    }

    override fun newArray(size: Int): Array<CancelEvent?> {
        return arrayOfNulls(size)
    }

}
