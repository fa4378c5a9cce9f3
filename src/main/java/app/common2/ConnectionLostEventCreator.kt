/*
 * Unparcels ConnectionLostEvent by reading and discarding the one int it wrote, then returning the
 * shared ConnectionLostEvent.instance singleton.
 */
package app.common2

import android.os.Parcel
import android.os.Parcelable

class ConnectionLostEventCreator : Parcelable.Creator<ConnectionLostEvent> {

    override fun createFromParcel(parcel: Parcel): ConnectionLostEvent {
        parcel.readInt()
        return ConnectionLostEvent.instance
    }

    override fun newArray(size: Int): Array<ConnectionLostEvent?> {
        return arrayOfNulls(size)
    }

}
