/*
 * Parcels each sort order by writing its constant name as a string and restores it with valueOf.
 * @Keep stops shrinking tools from renaming the constants, so the names keep matching.
 */
package jp.branovo.cr.common.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class DetailsSortMenu : Parcelable {

    DESCENDING_ORDER,

    ASCENDING_ORDER;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<DetailsSortMenu> {

        override fun createFromParcel(parcel: Parcel): DetailsSortMenu {
            // A null string fails at the non-null assertion, and an unknown name makes valueOf
            // throw.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DetailsSortMenu?> {
            return arrayOfNulls(size)
        }
    }
}
