/*
 * Rebuilds the ViasoEShop singleton from a parcel by reading and discarding one int and returning
 * the object, so every unparcel yields that instance.
 */
package app.common2

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.core.utils.SiteCd.Browser.ViasoEShop

class ViasoEShopCreator : Parcelable.Creator<ViasoEShop> {

    override fun createFromParcel(parcel: Parcel): ViasoEShop {
        parcel.readInt()
        return ViasoEShop
    }

    override fun newArray(size: Int): Array<ViasoEShop?> {
        return arrayOfNulls(size)
    }

}
