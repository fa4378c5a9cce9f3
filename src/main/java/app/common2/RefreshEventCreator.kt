/*
 * Unparcels RefreshEvent by reading and discarding the one int it wrote, then returning the shared
 * RefreshEvent.instance.
 */
package app.common2

import android.os.Parcel
import android.os.Parcelable

class RefreshEventCreator : Parcelable.Creator<RefreshEvent> {

    override fun createFromParcel(parcel: Parcel): RefreshEvent {
        parcel.readInt()
        return RefreshEvent.instance
    }

    override fun newArray(size: Int): Array<RefreshEvent?> {
        return arrayOfNulls(size)
    }

}
