/*
 * Parcelable.Creator for the gift-detail from-type. It rebuilds a value by the name string read
 * from the parcel and makes null-filled arrays for batch reads.
 */
package app.giftdetail

import android.os.Parcel
import android.os.Parcelable
import jp.branovo.cr.gift.details.ui.MireRexExchangedDetailFragmentFromType

class FromTypeCreator : Parcelable.Creator<MireRexExchangedDetailFragmentFromType> {
    override fun createFromParcel(parcel: Parcel): MireRexExchangedDetailFragmentFromType {
        // Throws if the parcel holds a null string or a name that valueOf does not accept.
        return MireRexExchangedDetailFragmentFromType.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<MireRexExchangedDetailFragmentFromType?> {
        return arrayOfNulls(size)
    }
}
