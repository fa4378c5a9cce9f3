/*
 * A details destination that carries one nullable params string and can be written to, and rebuilt
 * from, a Parcel.
 */
package app.cardaction.args

import jp.branovo.cr.R

import android.os.Parcel
import android.os.Parcelable

data class DetailsDestination(val params: String?) :
    Destination(R.id.navigation_details, "details"), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only params is written; the id and name passed to Destination are fixed in the class
        // header, so the constructor restores them when the object is read back.
        out.writeString(params)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String = "Details(params=$params)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailsDestination> = DetailsParcelCreator()
    }
}
