/*
 * Parcelable creator that rebuilds a LanroTroSelectFromType from the constant's name read as a
 * string. A null string fails at the non-null assertion, and a name that matches no constant makes
 * valueOf throw.
 */
package app.lanrotro.select

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFromType

class LanroTroSelectFromTypeCreator : Parcelable.Creator<LanroTroSelectFromType> {
    override fun createFromParcel(parcel: Parcel): LanroTroSelectFromType {
        return LanroTroSelectFromType.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<LanroTroSelectFromType?> {
        return arrayOfNulls(size)
    }
}
