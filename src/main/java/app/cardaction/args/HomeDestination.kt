/*
 * A single shared home destination that can pass through a Parcel and come back as the same
 * object.
 */
package app.cardaction.args

import jp.branovo.cr.R

import android.os.Parcel
import android.os.Parcelable

/**
 * The private constructor leaves home as the only instance.
 */
class HomeDestination private constructor() :
    Destination(R.id.navigation_home, "home"), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes one int that HomeParcelCreator reads back, so writing and reading consume the
        // same bytes.
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        val home: HomeDestination = HomeDestination()

        @JvmField
        val CREATOR: Parcelable.Creator<HomeDestination> = HomeParcelCreator()
    }
}
