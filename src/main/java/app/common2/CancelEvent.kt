/*
 * A stateless parcelable broadcast event that writes one marker int. Android looks up the static
 * CREATOR field, which returns the shared instance, so unparcelling always yields that object.
 */
package app.common2

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.core.utils.BroadCastEvent

/** キャンセルイベント */
class CancelEvent : BroadCastEvent() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {

        val instance = CancelEvent()

        @JvmField
        val CREATOR: Parcelable.Creator<CancelEvent> = CancelEventCreator()

    }

}
