/*
 * Restores a DetailsSortMenu from a Parcel by reading its constant name. A null string or an
 * unknown name throws.
 */
package app.ui.state

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.common.ui.DetailsSortMenu

public class DetailsSortMenuCreator : Parcelable.Creator<DetailsSortMenu> {
    override fun createFromParcel(parcel: Parcel): DetailsSortMenu =
        DetailsSortMenu.valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<DetailsSortMenu?> =
        arrayOfNulls(size)
}
