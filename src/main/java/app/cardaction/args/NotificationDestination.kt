/*
 * Defines one shared notification destination; the private constructor stops other instances being
 * made, and parceling writes only a fixed int.
 */
package app.cardaction.args

import android.os.Parcel
import android.os.Parcelable

class NotificationDestination private constructor(labelRes: Int, tag: String) :
    Destination(labelRes, tag) {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationDestination> = NotificationDestinationCreator()

        /** Singleton */
        val notification = NotificationDestination(2131297446, "notification")
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Label and tag are not written, because the creator restores them by returning the shared
        // instance.
        out.writeInt(1)
    }
}
